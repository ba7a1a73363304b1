package com.belbero.firm.model;

/**
 * A reply whose content nobody reads; it only gives the request a type.
 */
public class SingleObjBean {
}
