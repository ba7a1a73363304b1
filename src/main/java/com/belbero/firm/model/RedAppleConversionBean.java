/*
 * Carries red apple conversion figures: quantity, red_fruit_number and tree_name, all strings,
 * with plain accessors.
 */
package com.belbero.firm.model;

public class RedAppleConversionBean {

    /**
     * quantity : 10
     * red_fruit_number : 17
     * tree_name:富硒金三红柚
     */

    private String quantity;
    /**
     * The sample values 10 and 17 arrive as text, so parse both before comparing quantity with
     * red_fruit_number.
     */
    private String red_fruit_number;
    private String tree_name;

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getRed_fruit_number() {
        return red_fruit_number;
    }

    public void setRed_fruit_number(String red_fruit_number) {
        this.red_fruit_number = red_fruit_number;
    }

    public String getTree_name() {
        return tree_name;
    }

    public void setTree_name(String tree_name) {
        this.tree_name = tree_name;
    }

}
