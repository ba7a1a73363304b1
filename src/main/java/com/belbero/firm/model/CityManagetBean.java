/*
 * Holds city data: the user's nickname, mobile and logo, the city name and id, a has_city flag,
 * money amounts, and a set of counts and bonus figures. Every value except has_city is kept as a
 * String. The class has no logic beyond getters and setters, so any arithmetic needs parsing
 * first.
 */
package com.belbero.firm.model;

public class CityManagetBean {

    /**
     * nickname : 无名
     * city_name : 陕西省
     * city_id : 610000
     * has_city : true
     * current_money : 0.00
     * deal_money : 11.50
     * market : 15
     * farm : 7
     * reclaim : 65
     * order_money: 77;
     * region_id: 66;
     * farm_number: 125;
     * tree_number: 123;
     * fruit_number: 45;
     * yestoday_bonus: 12.7;
     * total_bonus: 45;
     * total_vip: 145;
     * yestoday_vip: 12.6;
     */

    private String nickname;
    /**
     * mobile and logo have no entry in the sample above; like any key missing from the JSON, they
     * stay null.
     */
    private String mobile;
    private String logo;
    private String city_name;
    private String city_id;
    /**
     * The only primitive field: a missing key leaves it false, so callers cannot tell absence from
     * false.
     */
    private boolean has_city;
    /**
     * Amounts arrive as text such as "0.00" and "11.50". Parse before comparing, since string
     * order is not numeric order: "9.00" sorts after "11.50".
     */
    private String current_money;
    private String deal_money;
    private String market;
    private String farm;
    private String reclaim;

    /**
     * The sample gives these as numbers, such as 77 or 12.7; Gson reads a JSON number into a
     * String field as its text, so 12.7 becomes "12.7".
     */
    private String order_money;
    private String region_id;
    private String farm_number;
    private String tree_number;
    private String fruit_number;
    private String yestoday_bonus;
    private String total_bonus;
    private String total_vip;
    /**
     * Field names match the snake_case keys of the sample, yestoday_ spelling included; renaming a
     * field without keeping its key mapping would leave it unfilled.
     */
    private String yestoday_vip;


    /**
     * Accessors follow no set order and only read or write their field, without validation or
     * conversion.
     */
    public String getTotal_vip() {
        return total_vip;
    }

    public void setTotal_vip(String total_vip) {
        this.total_vip = total_vip;
    }

    public String getYestoday_vip() {
        return yestoday_vip;
    }

    public void setYestoday_vip(String yestoday_vip) {
        this.yestoday_vip = yestoday_vip;
    }

    public String getOrder_money() {
        return order_money;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public String getFarm_number() {
        return farm_number;
    }

    public void setFarm_number(String farm_number) {
        this.farm_number = farm_number;
    }

    public String getTree_number() {
        return tree_number;
    }

    public void setTree_number(String tree_number) {
        this.tree_number = tree_number;
    }

    public String getFruit_number() {
        return fruit_number;
    }

    public void setFruit_number(String fruit_number) {
        this.fruit_number = fruit_number;
    }

    public String getYestoday_bonus() {
        return yestoday_bonus;
    }

    public void setYestoday_bonus(String yestoday_bonus) {
        this.yestoday_bonus = yestoday_bonus;
    }

    public String getTotal_bonus() {
        return total_bonus;
    }

    public void setTotal_bonus(String total_bonus) {
        this.total_bonus = total_bonus;
    }


    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public boolean isHas_city() {
        return has_city;
    }

    public void setHas_city(boolean has_city) {
        this.has_city = has_city;
    }

    public String getCurrent_money() {
        return current_money;
    }

    public void setCurrent_money(String current_money) {
        this.current_money = current_money;
    }

    public String getDeal_money() {
        return deal_money;
    }

    public void setDeal_money(String deal_money) {
        this.deal_money = deal_money;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getFarm() {
        return farm;
    }

    public void setFarm(String farm) {
        this.farm = farm;
    }

    public String getReclaim() {
        return reclaim;
    }

    public void setReclaim(String reclaim) {
        this.reclaim = reclaim;
    }

}
