package com.belbero.firm.utils;

/**
 * App-wide constants.
 */
public class Constant {

    /**
     * Broadcast action sent when Alipay or WeChat reports a successful payment.
     */
    public static final String PAY_SUCCESS_CODE = "com.belbero.firm.PAY_SUCCESS";
}
