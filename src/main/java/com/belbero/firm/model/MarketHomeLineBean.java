package com.belbero.firm.model;

import java.util.List;

//交易市场价格走势
public class MarketHomeLineBean {

    private String total_count; //当前卖单
    private String total_fruit; //成交
    private List<DataBean> data;

    public String getTotal_count() {
        return total_count;
    }

    public String getTotal_fruit() {
        return total_fruit;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * price is text such as "1.20"; MarketFragment parses it with Float.valueOf.
         */
        private String price;

        public String getPrice() {
            return price;
        }
    }
}
