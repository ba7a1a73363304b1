package com.belbero.firm.model;

import java.util.List;

//邀请海报
public class InviteHomeBean {

    private String qrcode; //二维码内容
    private List<ImagesBean> images;

    public String getQrcode() {
        return qrcode;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    /**
     * One poster cover. width and position place the QR code in percent of the cover: width 20 is
     * a fifth of it, position "10,75" is x and y.
     */
    public static class ImagesBean {

        private String images;
        private int width;
        private String position;
        private LinkBean link;

        public String getImages() {
            return images;
        }

        public int getWidth() {
            return width;
        }

        public String getPosition() {
            return position;
        }

        public LinkBean getLink() {
            return link;
        }

        //分享链接
        public static class LinkBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
