package com.belbero.firm.model;

//城市交易记录
public class CityManagerDealInfoBean {

    /**
     * add_time is text in seconds, e.g. "1500000000"; the adapter parses it with Long.valueOf.
     */
    private String add_time;
    private String money;
    private String desc;

    public String getAdd_time() {
        return add_time;
    }

    public String getMoney() {
        return money;
    }

    public String getDesc() {
        return desc;
    }
}
