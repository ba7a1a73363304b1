package com.belbero.firm.model;

//实名认证信息
public class AuthInfoBean {

    private String realname; //真实姓名
    private String id_card_no; //身份证号
    /**
     * auth is 1 once the name check has passed; it is compared as an int.
     */
    private int auth;

    public String getRealname() {
        return realname;
    }

    public String getId_card_no() {
        return id_card_no;
    }

    public int getAuth() {
        return auth;
    }
}
