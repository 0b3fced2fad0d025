/*
 * Carries a header and a title in two public String fields, null until assigned.
 */
package com.bean;

public class VipPushBean {
    public String header;
    public String title;

}
