package com.belbero.firm.model;

import java.util.List;

//推广排行榜
public class GeneralizeRankingBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String nickname;
        private String logo;
        /**
         * count goes straight to TextView.setText, so it stays text: an int would be read as a
         * resource id.
         */
        private String count; //邀请人数
        private String rank; //名次

        public String getNickname() {
            return nickname;
        }

        public String getLogo() {
            return logo;
        }

        public String getCount() {
            return count;
        }

        public String getRank() {
            return rank;
        }
    }
}
