/*
 * Pairs a key with a value in two public fields that start as null.
 */
package com.bean;

public class KeyValueBean {

    public String key;
    public String value;

}
