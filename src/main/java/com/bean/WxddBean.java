/*
 * Holds fifteen private fields with a getter and setter each; fourteen are Strings and shopuserid
 * is typed Object. Values are stored as given with no conversion.
 */
package com.bean;

public class WxddBean {
	private String addtime;
	private String businesstype;
	private String ddh;
	private String id;
	/**
	 * money and yue are independent strings; nothing here derives one from the other or checks
	 * that either parses as a number.
	 */
	private String money;
	private String moneytype;
	/**
	 * Unlike the Object-typed payddh and payuserid of MyjyjlBean, these two are Strings here, so
	 * the two classes are not interchangeable for these fields.
	 */
	private String payddh;
	private String paytype;
	private String payuserid;
	/**
	 * Object-typed, so it accepts any value including numbers or null; callers must test the type
	 * before casting the result of getShopuserid.
	 */
	private Object shopuserid;
	private String status;
	private String timestamp;
	private String title;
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
	public String getPayddh() {
		return payddh;
	}
	public String getPaytype() {
		return paytype;
	}
	public String getPayuserid() {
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
	public void setPayddh(String payddh) {
		this.payddh = payddh;
	}
	public void setPaytype(String paytype) {
		this.paytype = paytype;
	}
	public void setPayuserid(String payuserid) {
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
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public void setYue(String yue) {
		this.yue = yue;
	}
	

}
