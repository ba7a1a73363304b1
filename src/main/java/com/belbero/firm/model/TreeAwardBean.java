/*
 * Holds only a nested row type, and each row has a notice and a reward explanation.
 */
package com.belbero.firm.model;

//果树奖励
public class TreeAwardBean {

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
