package com.belbero.firm.model;

import java.util.List;

//推广奖励
public class GeneralizeRankingGetBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String notice;

        public String getNotice() {
            return notice;
        }
    }
}
