/*
 * Plain data holder of eight String fields, filled one at a time through setters; a few are read
 * back by getters, and all eight appear in toString.
 */
package com.bean;

public class CleaningCardUseBean {
    /**
     * Fields have package-private access, so other classes in com.bean can read them directly;
     * each stays null until its setter runs.
     */
    String id;
    String xcknum;
    String shopid;
    String sellername;
    String licenseplate;
    String addtime;
    String usename;
    String userid;
    public String getSellername() {
        return sellername;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLicenseplate() {
        return licenseplate;
    }

    public void setXcknum(String xcknum) {
        this.xcknum = xcknum;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public void setSellername(String sellername) {
        this.sellername = sellername;
    }

    public void setLicenseplate(String licenseplate) {
        this.licenseplate = licenseplate;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }


    public void setUsename(String usename) {
        this.usename = usename;
    }


    public void setUserid(String userid) {
        this.userid = userid;
    }

    @Override
    public String toString() {
        return "CleaningCardUseBean [id=" + id + ", xcknum=" + xcknum + ", shopid=" + shopid + ", sellername="
                + sellername + ", licenseplate=" + licenseplate + ", addtime=" + addtime + ", usename=" + usename
                + ", userid=" + userid + "]";
    }



}
