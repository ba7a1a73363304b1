/*
 * Envelope holding the server code, msg and the payload retval; JsonConvert checks code against
 * 1000.
 */
package com.belbero.firm.model;

import java.io.Serializable;

public class LzyResponse<T> implements Serializable {

    private static final long serialVersionUID = 5213230387175987834L;

    public int code;

    public String msg;

    public T retval;

    @Override
    public String toString() {
        // Prints retval under the label data.
        return "LzyResponse{" + "\n" +
                "\tcode=" + code + "\n" +
                "\tmsg='" + msg + '\'' + "\n" +
                "\tdata=" + retval + "\n" +
                '}';
    }
}
