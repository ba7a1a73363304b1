package com.belbero.firm.model;

//我邀请的农夫
public class RecruitHomeListBean {

    private String logo;
    private String nickname;
    private String tree_number; //果树数量
    private String fruit_number; //可上缴苹果
    /**
     * vip_level is shown as sent, so it stays text.
     */
    private String vip_level;

    public String getLogo() {
        return logo;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTree_number() {
        return tree_number;
    }

    public String getFruit_number() {
        return fruit_number;
    }

    public String getVip_level() {
        return vip_level;
    }
}
