/*
 * Holds fifteen private String fields with one getter and one setter each; values pass through
 * unchanged and stay null until set. Numeric-looking values such as coordinates, prices and counts
 * are stored as text, so callers that compute with them must parse first.
 */
package com.bean;

public class KkserverListBean {
	private String fuwunum;
	private String fuwuscore;
	private String id;
	private String img;
	private String juli;
	/**
	 * Latitude and longitude are separate strings; a value like "39.9" needs Double.parseDouble
	 * before use, which throws NumberFormatException on empty or non-numeric text.
	 */
	private String latitude;
	private String longitude;
	private String name;
	private String note;
	/**
	 * nowprice and oldprice are independent; no code here ties them together or checks that either
	 * is a valid amount.
	 */
	private String nowprice;
	private String oldprice;
	private String phone;
	private String sellername;
	private String stick;
	private String xichetype;
	public String getFuwunum() {
		return fuwunum;
	}
	public String getFuwuscore() {
		return fuwuscore;
	}
	public String getId() {
		return id;
	}
	public String getImg() {
		return img;
	}
	public String getJuli() {
		return juli;
	}
	public String getLatitude() {
		return latitude;
	}
	public String getLongitude() {
		return longitude;
	}
	public String getName() {
		return name;
	}
	public String getNote() {
		return note;
	}
	public String getNowprice() {
		return nowprice;
	}
	public String getOldprice() {
		return oldprice;
	}
	public String getPhone() {
		return phone;
	}
	public String getSellername() {
		return sellername;
	}
	public String getStick() {
		return stick;
	}
	public String getXichetype() {
		return xichetype;
	}
	public void setFuwunum(String fuwunum) {
		this.fuwunum = fuwunum;
	}
	public void setFuwuscore(String fuwuscore) {
		this.fuwuscore = fuwuscore;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setImg(String img) {
		this.img = img;
	}
	public void setJuli(String juli) {
		this.juli = juli;
	}
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public void setNowprice(String nowprice) {
		this.nowprice = nowprice;
	}
	public void setOldprice(String oldprice) {
		this.oldprice = oldprice;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setSellername(String sellername) {
		this.sellername = sellername;
	}
	public void setStick(String stick) {
		this.stick = stick;
	}
	public void setXichetype(String xichetype) {
		this.xichetype = xichetype;
	}


}
