/*
 * Lists the ways to earn fruit trees. Each way has a title, a description, an icon, a tree count
 * and a harvest flag, all as text.
 */
package com.belbero.firm.model;

import java.util.List;

//获取果树的途径
public class GetTreeBean {

    private List<SpreadBean> spread;

    public List<SpreadBean> getSpread() {
        return spread;
    }

    public static class SpreadBean {

        private String title;
        private String desc;
        private String icon;
        private String tree_number; //可获得的果树数量
        /**
         * harvest "0" means the trees are not claimed yet; it is compared as text.
         */
        private String harvest;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }

        /**
         * tree_number is returned unparsed, so callers must parse it if they need a number.
         */
        public String getTree_number() {
            return tree_number;
        }

        public String getHarvest() {
            return harvest;
        }
    }
}
