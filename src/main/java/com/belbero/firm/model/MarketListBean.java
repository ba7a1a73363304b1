/*
 * Carries the market's exchange catalogue: a notice, the tree rows and the VIP plans. TreeBean
 * carries both tree fields and VIP card fields, so a single row type can draw either kind of card.
 * VipBean repeats the card fields under its own id. Every value here is text, ids and counts
 * included.
 */
package com.belbero.firm.model;

import java.util.List;

//市场可兑换的果树和会员
public class MarketListBean {

    private String notice;
    private List<TreeBean> tree;
    private List<VipBean> vip;

    public String getNotice() {
        return notice;
    }

    public List<TreeBean> getTree() {
        return tree;
    }

    public List<VipBean> getVip() {
        return vip;
    }

    /**
     * MarketListAdapter shows the first two rows as VIP cards (images, title, price, desc, desc2)
     * and the rest as trees.
     */
    public static class TreeBean {

        private String id; //兑换时作为tree_id提交
        private String tree_name;
        private String exchange_number; //需要的红苹果数
        private String product_number; //产出的金苹果数
        private String images; //相对地址
        /**
         * title, price, desc and desc2 mirror VipBean's card fields. A tree row drawn as a tree
         * card reads tree_name, exchange_number and product_number instead.
         */
        private String title;
        private String price;
        private String desc;
        private String desc2;

        public String getId() {
            return id;
        }

        public String getTree_name() {
            return tree_name;
        }

        public String getExchange_number() {
            return exchange_number;
        }

        public String getProduct_number() {
            return product_number;
        }

        public String getImages() {
            return images;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getDesc() {
            return desc;
        }

        public String getDesc2() {
            return desc2;
        }
    }

    //会员套餐，price是购买金额
    public static class VipBean {

        private String id; //购买会员时作为vip_id提交
        private String images; //相对地址
        private String title;
        private String price;
        private String desc;
        /**
         * desc2 is a second description line, as in TreeBean.
         */
        private String desc2;

        public String getId() {
            return id;
        }

        public String getImages() {
            return images;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getDesc() {
            return desc;
        }

        public String getDesc2() {
            return desc2;
        }
    }
}
