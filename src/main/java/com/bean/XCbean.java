/*
 * Holds twelve private String fields with a getter and setter each, with values stored as given
 * and null until set.
 */
package com.bean;

public class XCbean {
	private String addtime;
	private String ddh;
	private String id;
	/**
	 * ispinglun is a String rather than a boolean, so checks must compare text, and a null value
	 * must be handled before calling methods on it.
	 */
	private String ispinglun;
	/**
	 * money is text; new BigDecimal(getMoney()) turns it into a number but throws
	 * NumberFormatException for empty or non-numeric text and NullPointerException when unset.
	 */
	private String money;
	private String nickname;
	private String sellername;
	private String shopuserid;
	private String status;
	private String timestamp;
	private String title;
	private String userid;
	public String getAddtime() {
		return addtime;
	}
	public String getDdh() {
		return ddh;
	}
	public String getId() {
		return id;
	}
	public String getIspinglun() {
		return ispinglun;
	}
	public String getMoney() {
		return money;
	}
	public String getNickname() {
		return nickname;
	}
	public String getSellername() {
		return sellername;
	}
	public String getShopuserid() {
		return shopuserid;
	}
	public String getStatus() {
		return status;
	}
	public String getTimestamp() {
		return timestamp;
	}
	public String getTitle() {
		return title;
	}
	public String getUserid() {
		return userid;
	}
	public void setAddtime(String addtime) {
		this.addtime = addtime;
	}
	public void setDdh(String ddh) {
		this.ddh = ddh;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIspinglun(String ispinglun) {
		this.ispinglun = ispinglun;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public void setSellername(String sellername) {
		this.sellername = sellername;
	}
	public void setShopuserid(String shopuserid) {
		this.shopuserid = shopuserid;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	

}
