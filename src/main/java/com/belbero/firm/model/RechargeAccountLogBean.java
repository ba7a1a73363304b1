/*
 * One recharge or withdrawal record, with an amount, title, description and time. Withdrawals also
 * carry a review status.
 */
package com.belbero.firm.model;

//充值、提现记录
public class RechargeAccountLogBean {

    /**
     * money is text and is returned as sent.
     */
    private String money;
    private String title;
    private String desc;
    private long add_time; //秒
    /**
     * status of a withdrawal: 0 under review, 1 rejected, otherwise approved.
     */
    private int status;

    public String getMoney() {
        return money;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public long getAdd_time() {
        return add_time;
    }

    public int getStatus() {
        return status;
    }
}
