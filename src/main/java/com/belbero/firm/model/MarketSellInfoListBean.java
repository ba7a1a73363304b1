/*
 * One buy or sell event in the market feed. It gives the trader's avatar and name, the price, the
 * quantity, a type flag and a time.
 */
package com.belbero.firm.model;

//市场买卖动态
public class MarketSellInfoListBean {

    private String nickname;
    private String logo; //相对地址
    private String price;
    private String fruit_number;
    /**
     * type "0" is a buy, anything else a sell.
     */
    private String type;
    /**
     * Because add_time is a long, multiplying it by 1000 for milliseconds cannot overflow; for
     * example, 1500000000 becomes 1500000000000.
     */
    private long add_time; //秒

    public String getNickname() {
        return nickname;
    }

    public String getLogo() {
        return logo;
    }

    public String getPrice() {
        return price;
    }

    public String getFruit_number() {
        return fruit_number;
    }

    public String getType() {
        return type;
    }

    public long getAdd_time() {
        return add_time;
    }
}
