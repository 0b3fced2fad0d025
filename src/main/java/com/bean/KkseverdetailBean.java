/*
 * Holds twelve private String fields with a getter and setter for each, storing values as given
 * with no conversion or validation.
 */
package com.bean;

public class KkseverdetailBean {
	private String detail;
	private String firsttype;
	private String id;
	private String img;
	private String name;
	private String note;
	private String nowprice;
	private String oldprice;
	/**
	 * pics is a single String rather than an array, so any structure inside it is left to callers
	 * to parse; img is a separate field.
	 */
	private String pics;
	private String sectype;
	/**
	 * sellerid is only stored text; the object holds no reference to another record, so any join
	 * on it is left to callers.
	 */
	private String sellerid;
	private String stick;
	public String getDetail() {
		return detail;
	}
	public String getFirsttype() {
		return firsttype;
	}
	public String getId() {
		return id;
	}
	public String getImg() {
		return img;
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
	public String getPics() {
		return pics;
	}

	public String getSectype() {
		return sectype;
	}
	public String getSellerid() {
		return sellerid;
	}
	public String getStick() {
		return stick;
	}
	public void setDetail(String detail) {
		this.detail = detail;
	}
	public void setFirsttype(String firsttype) {
		this.firsttype = firsttype;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setImg(String img) {
		this.img = img;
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
	public void setPics(String pics) {
		this.pics = pics;
	}

	public void setSectype(String sectype) {
		this.sectype = sectype;
	}
	public void setSellerid(String sellerid) {
		this.sellerid = sellerid;
	}
	public void setStick(String stick) {
		this.stick = stick;
	}


}
