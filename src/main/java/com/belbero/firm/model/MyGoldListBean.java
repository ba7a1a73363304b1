/*
 * One row of the user's gold apple list: id, tree name, add_time, total fruit and surplus fruit.
 */
package com.belbero.firm.model;

//我市场的黄苹果list
public class MyGoldListBean {
    /**
     * id : 20889
     * tree_name : 广西富硒金三红柚
     * add_time : 1507802105
     * total_fruit : 2
     * only_hour : 0
     */

    private String id;
    private String tree_name;
    /**
     * Unlike the other fields, this is an int; the sample 1507802105 fits, but anything above
     * 2147483647 would not.
     */
    private int add_time;
    private String total_fruit; //总共种植数量
    private String surplus_fruit; //可采摘数量

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTree_name() {
        return tree_name;
    }

    public void setTree_name(String tree_name) {
        this.tree_name = tree_name;
    }

    public int getAdd_time() {
        return add_time;
    }

    public void setAdd_time(int add_time) {
        this.add_time = add_time;
    }

    public String getTotal_fruit() {
        return total_fruit;
    }

    public void setTotal_fruit(String total_fruit) {
        this.total_fruit = total_fruit;
    }

    /**
     * Both only_hour accessors read and write surplus_fruit; no field named only_hour exists.
     */
    public String getOnly_hour() {
        return surplus_fruit;
    }

    public void setOnly_hour(String only_hour) {
        this.surplus_fruit = only_hour;
    }
}
