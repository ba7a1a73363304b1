/*
 * Describes one city's trading state: its id, name, current price and change time, plus the
 * current buyer and seller. Each party is a nested record with its own user id, avatar, nickname
 * and amount, and the seller also carries earnings. Every amount here is kept as text, and the
 * class only offers getters.
 */
package com.belbero.firm.model;

//城市交易大厅，一个城市的买家和卖家
public class CityManagerDealGetBean {

    /**
     * city_id is text, which matches the String extra that CityManagerDealBuyManorActivity reads
     * under CITY_ID.
     */
    private String city_id;
    private String city_name;
    private String current_money; //领地价格
    /**
     * change_time is in seconds and an int, since CityManagerNoOpenActivity reads it back with
     * getIntExtra.
     */
    private int change_time;
    private BuyerBean buyer;
    private SellerBean seller;

    public String getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCurrent_money() {
        return current_money;
    }

    public int getChange_time() {
        return change_time;
    }

    public BuyerBean getBuyer() {
        return buyer;
    }

    public SellerBean getSeller() {
        return seller;
    }

    /**
     * user_id "0" means nobody has bought the city yet.
     */
    public static class BuyerBean {

        /**
         * user_id is text, so the "0" check for an empty buyer is a string comparison, not a
         * numeric one.
         */
        private String user_id;
        private String logo;
        private String nickname;
        /**
         * money is the buyer's amount as text and is not parsed here.
         */
        private String money;

        public String getUser_id() {
            return user_id;
        }

        public String getLogo() {
            return logo;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMoney() {
            return money;
        }
    }

    /**
     * user_id "0" means the city has no seller yet.
     */
    public static class SellerBean {

        /**
         * As with the buyer, user_id is text and compared as the string "0" when no seller exists.
         */
        private String user_id;
        private String logo;
        private String nickname;
        private String money;
        private String profit; //卖家收益

        public String getUser_id() {
            return user_id;
        }

        public String getLogo() {
            return logo;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMoney() {
            return money;
        }

        public String getProfit() {
            return profit;
        }
    }
}
