/*
 * Data holder of eight String fields, each stored by its setter with no checks; toString prints
 * id, img, daistatus, type, price, endtime and name.
 */
package com.bean;

public class DaijinquanBean {
	String id;
	String img;
	String daistatus;
	String type;
	String price;
	String endtime;
	String rule;

	public String getId() {
		return id;
	}

	public void setRule(String rule) {
		this.rule = rule;
	}
	public String getRule() {
		return rule;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getDaistatus() {
		return daistatus;
	}

	public void setDaistatus(String daistatus) {
		this.daistatus = daistatus;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Declared after the methods but still an ordinary instance field; in Java, field position
	 * does not affect setName, which assigns it like any other.
	 */
	String name;

	@Override
	public String toString() {
		return "Daijinquanbean [id=" + id + ", img=" + img + ", daistatus=" + daistatus + ", type=" + type + ", price="
				+ price + ", endtime=" + endtime + ", name=" + name + "]";
	}

}
