/*
 * Holds the user's market summary: tree and fruit totals as strings, plus vip_time and vip_level.
 * Values are read and written through plain accessors with no logic.
 */
package com.belbero.firm.model;

//我的市场资料
public class MarketMyBean {

    /**
     * tree_count : 3
     * gold_tree_number : 0
     * red_tree_number : 2
     * gold_fruit_number : 1
     * red_fruit_number : 5
     */

    private String tree_count; //种植的树数量
    private String gold_tree_number; //黄苹果总数
    private String red_tree_number;  //红苹果总数
    private String gold_fruit_number; //可收取的黄苹果总数
    private String red_fruit_number;  //可收取的红苹果总数
    /**
     * vip_time and vip_level have no sample value, so their format is not fixed here; they stay
     * null when their keys are absent.
     */
    private String vip_time;
    private String vip_level;

    public String getVip_time() {
        return vip_time;
    }

    public void setVip_time(String vip_time) {
        this.vip_time = vip_time;
    }

    public String getVip_level() {
        return vip_level;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }

    /**
     * Counts are strings such as "3" or "0"; Integer.parseInt throws on null or empty text, so
     * guard before converting.
     */
    public String getTree_count() {
        return tree_count;
    }

    public void setTree_count(String tree_count) {
        this.tree_count = tree_count;
    }

    public String getGold_tree_number() {
        return gold_tree_number;
    }

    public void setGold_tree_number(String gold_tree_number) {
        this.gold_tree_number = gold_tree_number;
    }

    public String getRed_tree_number() {
        return red_tree_number;
    }

    public void setRed_tree_number(String red_tree_number) {
        this.red_tree_number = red_tree_number;
    }

    public String getGold_fruit_number() {
        return gold_fruit_number;
    }

    public void setGold_fruit_number(String gold_fruit_number) {
        this.gold_fruit_number = gold_fruit_number;
    }

    public String getRed_fruit_number() {
        return red_fruit_number;
    }

    public void setRed_fruit_number(String red_fruit_number) {
        this.red_fruit_number = red_fruit_number;
    }
}
