/*
 * One beginner guide entry, made up of a title and its web page address.
 */
package com.belbero.firm.model;

//新手指南
public class GuideListBean {

    private String title;
    private String url; //指南网页地址

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
