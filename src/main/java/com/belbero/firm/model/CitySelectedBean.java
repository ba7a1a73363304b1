/*
 * Names one city the user holds, by id and display name, both as text.
 */
package com.belbero.firm.model;

//我的城市
public class CitySelectedBean {

    private String city_id;
    private String city_name;

    public String getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }
}
