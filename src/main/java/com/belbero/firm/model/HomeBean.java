/*
 * Model for the home page payload: red and gold fruit counts, a tree count and a money amount, all
 * strings, plus fruit_list. Each object in fruit_list becomes a FruitListBean. The class holds
 * data only.
 */
package com.belbero.firm.model;

import java.util.List;

//首页面页
public class HomeBean {


    /**
     * red_fruit : 2
     * gold_fruit : 0
     * tree : 3
     * money : 1.00
     * fruit_list : [{"fruit_type":"gold","type":"gold","fruit_number":"0","tree_id":"6"},{"fruit_type":"red","type":"red","fruit_number":"0","tree_id":"7"}]
     */

    private String red_fruit;
    private String gold_fruit;
    private String tree;
    private String money;
    /**
     * Null when the key is absent and empty for an empty array, so check both before iterating.
     */
    private List<FruitListBean> fruit_list;

    public String getRed_fruit() {
        return red_fruit;
    }

    public void setRed_fruit(String red_fruit) {
        this.red_fruit = red_fruit;
    }

    public String getGold_fruit() {
        return gold_fruit;
    }

    public void setGold_fruit(String gold_fruit) {
        this.gold_fruit = gold_fruit;
    }

    public String getTree() {
        return tree;
    }

    public void setTree(String tree) {
        this.tree = tree;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public List<FruitListBean> getFruit_list() {
        return fruit_list;
    }

    public void setFruit_list(List<FruitListBean> fruit_list) {
        this.fruit_list = fruit_list;
    }

    /**
     * One instance per element of fruit_list; in the sample, fruit_type and type hold the same
     * value, "gold" or "red".
     */
    public static class FruitListBean {
        /**
         * fruit_type : gold
         * type : gold
         * fruit_number : 0
         * tree_id : 6
         */

        private String fruit_type;
        private String type;
        private String fruit_number;
        /**
         * tree_id is text such as "6" and fruit_number text such as "0"; parse both before any
         * numeric use.
         */
        private String tree_id;

        public String getFruit_type() {
            return fruit_type;
        }

        public void setFruit_type(String fruit_type) {
            this.fruit_type = fruit_type;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getFruit_number() {
            return fruit_number;
        }

        public void setFruit_number(String fruit_number) {
            this.fruit_number = fruit_number;
        }

        public String getTree_id() {
            return tree_id;
        }

        public void setTree_id(String tree_id) {
            this.tree_id = tree_id;
        }
    }
}
