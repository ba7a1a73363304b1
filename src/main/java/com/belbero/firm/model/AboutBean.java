/*
 * Holds the about page data: an image path and a phone number, each read and written through a
 * plain getter and setter.
 */
package com.belbero.firm.model;

public class AboutBean {
    /**
     * images : /static/kzwq/images/aboutus.png
     */

    private String images;
    private String telphone;

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }
}
