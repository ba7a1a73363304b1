/*
 * Holds the two login reply fields as plain text, with getters only.
 */
package com.belbero.firm.model;

//登录结果，token和user_id用于给每个请求签名
public class LoginBean {

    private String token;
    private String user_id;

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }
}
