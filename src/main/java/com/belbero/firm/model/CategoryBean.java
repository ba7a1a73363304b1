package com.belbero.firm.model;

import java.io.Serializable;
import java.util.List;

/**
 * A province with its cities (child). Serializable like LzyResponse, because CitySelectedActivity
 * caches the region list.
 */
public class CategoryBean implements Serializable {

    private String region_name;
    private List<ChildBean> child;

    public String getRegion_name() {
        return region_name;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    //城市
    public static class ChildBean implements Serializable {

        /**
         * region_id is a number; CitySelectedActivity adds "" to send it as a String extra.
         */
        private int region_id;
        private String region_name;

        public int getRegion_id() {
            return region_id;
        }

        public String getRegion_name() {
            return region_name;
        }
    }
}
