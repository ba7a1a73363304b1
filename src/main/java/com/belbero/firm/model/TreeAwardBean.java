package com.belbero.firm.model;

import java.util.List;

//果树奖励
public class TreeAwardBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String notice;
        private String send_notice; //奖励说明

        public String getNotice() {
            return notice;
        }

        public String getSend_notice() {
            return send_notice;
        }
    }
}
