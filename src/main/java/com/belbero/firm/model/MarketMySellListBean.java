/*
 * One sell order as the market lists it: the seller's avatar and name, unit price, quantity, total
 * and creation time. Money and counts are text, and only add_time is numeric.
 */
package com.belbero.firm.model;

//市场卖单，出售列表、完成交易和我的卖单共用
public class MarketMySellListBean {

    private String bus_id; //购买时提交的卖单id
    private String logo;
    private String nickname;
    private String price; //单价
    private String fruit_number; //数量
    /**
     * total_price comes as sent and is not computed here from price and fruit_number.
     */
    private String total_price; //总价
    /**
     * add_time is in seconds; the adapters multiply it by 1000L.
     */
    private long add_time;

    public String getBus_id() {
        return bus_id;
    }

    public String getLogo() {
        return logo;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPrice() {
        return price;
    }

    public String getFruit_number() {
        return fruit_number;
    }

    public String getTotal_price() {
        return total_price;
    }

    public long getAdd_time() {
        return add_time;
    }
}
