package com.belbero.firm.model;

/**
 * A reply without retval. Fields are public like LzyResponse's; JsonConvert turns it into an
 * LzyResponse<Void> with toLzyResponse.
 */
public class SimpleResponse {

    public int code;

    public String msg;

    public LzyResponse<Void> toLzyResponse() {
        LzyResponse<Void> lzyResponse = new LzyResponse<>();
        lzyResponse.code = code;
        lzyResponse.msg = msg;
        return lzyResponse;
    }
}
