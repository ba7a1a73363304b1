/*
 * Holds wallet data: the withdrawable money, the Alipay account and name, two int switches for
 * Alipay and WeChat, a notice and a mobile number.
 */
package com.belbero.firm.model;

//我的钱包数据
public class WalletHomeBean {

    /**
     * money : 64.48
     * use_alipay : 1
     * use_wechat : 1
     * alipay_no : xxx
     * alipay_name : xxx真实姓名
     * notice :     <p>无</p>
     */


    private int use_wechat; //是否使用微信
    private String alipay_no; //支付宝账号
    private String alipay_name; //支付宝姓名
    /**
     * use_alipay and use_wechat are ints, 1 in the sample; a missing key leaves 0.
     */
    private int use_alipay; //是否使用支付宝
    private String money; //可提现
    /**
     * In the sample this is HTML markup rather than plain text, so display needs HTML handling.
     */
    private String notice; //微信和支付宝提现注意事项
    /**
     * Has no sample value and stays null when its key is absent.
     */
    private String mobile;


    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getUse_wechat() {
        return use_wechat;
    }

    public void setUse_wechat(int use_wechat) {
        this.use_wechat = use_wechat;
    }

    public String getAlipay_no() {
        return alipay_no;
    }

    public void setAlipay_no(String alipay_no) {
        this.alipay_no = alipay_no;
    }

    public String getAlipay_name() {
        return alipay_name;
    }

    public void setAlipay_name(String alipay_name) {
        this.alipay_name = alipay_name;
    }

    public int getUse_alipay() {
        return use_alipay;
    }

    public void setUse_alipay(int use_alipay) {
        this.use_alipay = use_alipay;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }
}
