/*
 * Holds sixteen private fields with a getter and setter each; thirteen are Strings and three are
 * typed Object. Values are stored and returned as given, with no parsing of amounts or times.
 */
package com.bean;

public class MyjyjlBean {
	private String addtime;
	private String businesstype;
	private String ddh;
	private String id;
	/**
	 * money, totalmoney and yue are separate strings; nothing here computes one from the others,
	 * so they can disagree if set independently.
	 */
	private String money;
	private String moneytype;
	/**
	 * Declared as Object, so it accepts a value of any type, including a number, a string or null;
	 * callers must check the type before casting the result of getPayddh, since a wrong cast
	 * throws ClassCastException.
	 */
	private Object payddh;
	private String paytype;
	private Object payuserid;
	private Object shopuserid;
	private String status;
	/**
	 * timestamp and addtime are both text and set independently; neither is derived from the
	 * other.
	 */
	private String timestamp;
	private String title;
	private String totalmoney;
	private String userid;
	private String yue;
	public String getAddtime() {
		return addtime;
	}
	public String getBusinesstype() {
		return businesstype;
	}
	public String getDdh() {
		return ddh;
	}
	public String getId() {
		return id;
	}
	public String getMoney() {
		return money;
	}
	public String getMoneytype() {
		return moneytype;
	}
	public Object getPayddh() {
		return payddh;
	}
	public String getPaytype() {
		return paytype;
	}
	public Object getPayuserid() {
		return payuserid;
	}
	public Object getShopuserid() {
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
	public String getTotalmoney() {
		return totalmoney;
	}
	public String getUserid() {
		return userid;
	}
	public String getYue() {
		return yue;
	}
	public void setAddtime(String addtime) {
		this.addtime = addtime;
	}
	public void setBusinesstype(String businesstype) {
		this.businesstype = businesstype;
	}
	public void setDdh(String ddh) {
		this.ddh = ddh;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public void setMoneytype(String moneytype) {
		this.moneytype = moneytype;
	}
	public void setPayddh(Object payddh) {
		this.payddh = payddh;
	}
	public void setPaytype(String paytype) {
		this.paytype = paytype;
	}
	public void setPayuserid(Object payuserid) {
		this.payuserid = payuserid;
	}
	public void setShopuserid(Object shopuserid) {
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
	public void setTotalmoney(String totalmoney) {
		this.totalmoney = totalmoney;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public void setYue(String yue) {
		this.yue = yue;
	}

}
