/*
 * Holds the invite data used for sharing: the invite code, link, title, description and image, the
 * invite_tree value, and child_count. It is a plain bean whose accessors pass values through
 * unchanged.
 */
package com.belbero.firm.model;

//招募合伙人接口及分享设置
public class RecruitHomeBean {

    /**
     * invite_code : 河图
     * invite_url : http://www.qq.com/?inv=abcdef
     * invite_tree : 5
     * invite_desc : 使劲分享
     * invite_title : 最便捷的种植通道
     * child_count : 3
     * invite_images : http://www.qq.com/123.png
     */

    private String invite_code; //：系统分配的邀请码
    private String invite_url;  //：分享的链接
    private String invite_tree; //：被邀请者注册赠送的河图
    private String invite_desc; //：分享的描述
    private String invite_title; //：分享的标题
    /**
     * Arrives as a string such as "3", so parse it before comparing or summing.
     */
    private String child_count; //：粉丝数
    private String invite_images; //：分享的图片

    /**
     * Accessors do no validation; each returns null when its key was missing from the JSON.
     */
    public String getInvite_images() {
        return invite_images;
    }

    public void setInvite_images(String invite_images) {
        this.invite_images = invite_images;
    }

    public String getInvite_desc() {
        return invite_desc;
    }

    public void setInvite_desc(String invite_desc) {
        this.invite_desc = invite_desc;
    }

    public String getInvite_title() {
        return invite_title;
    }

    public void setInvite_title(String invite_title) {
        this.invite_title = invite_title;
    }

    public String getInvite_url() {
        return invite_url;
    }

    public void setInvite_url(String invite_url) {
        this.invite_url = invite_url;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getChild_count() {
        return child_count;
    }

    public void setChild_count(String child_count) {
        this.child_count = child_count;
    }

    public String getInvite_tree() {
        return invite_tree;
    }

    public void setInvite_tree(String invite_tree) {
        this.invite_tree = invite_tree;
    }
}
