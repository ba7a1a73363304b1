/*
 * Carries one ad image address and exposes it read-only.
 */
package com.belbero.firm.model;

//首页广告
public class AdBean {

    /**
     * images : 广告图片地址，在首页弹窗里显示
     */

    private String images;

    public String getImages() {
        return images;
    }
}
