/*
 * Private-field holder of eight Strings and one String array, reached only through its getters and
 * setters, which copy nothing and check nothing.
 */
package com.bean;

public class GoodsInfoBean {
    private String brand;

    private String title;

    private String subtitle;

    /**
     * The array reference is kept as given: setImages stores the caller's array and getImages
     * returns that same array, so edits to its elements on either side show through both.
     */
    private String[] images;

    /**
     * Price is kept as text, so any arithmetic needs parsing by the caller, and a non-numeric
     * value is stored without complaint.
     */
    private String price;

    private String origin;

    private String location;

    private String category;

    private String remark;



    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setImages(String[] images) {
        this.images = images;
    }

    public String getCategory() {
        return category;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBrand() {
        return brand;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String[] getImages() {
        return images;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }
}
