/*
 * Holds only a nested row type, and each row holds one notice text.
 */
package com.belbero.firm.model;

//推广奖励
public class GeneralizeRankingGetBean {

    public static class ListBean {

        private String notice;

        public String getNotice() {
            return notice;
        }
    }
}
