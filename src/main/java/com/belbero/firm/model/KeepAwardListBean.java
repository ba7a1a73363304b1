/*
 * A city-defence reward list. It holds one overall notice plus rows, and each row pairs a reward
 * id with its own notice text.
 */
package com.belbero.firm.model;

import java.util.List;

//守城奖励
public class KeepAwardListBean {

    private String notice;
    private List<ListBean> list;

    public String getNotice() {
        return notice;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id; //领取时提交的奖励id
        private String notice;

        public String getId() {
            return id;
        }

        public String getNotice() {
            return notice;
        }
    }
}
