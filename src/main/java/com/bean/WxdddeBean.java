/*
 * Holds eighteen private String fields with a getter and setter each, storing and returning values
 * unchanged. Every field is text, including ids, amounts and times, so callers parse values before
 * arithmetic or numeric comparison.
 */
package com.bean;

public class WxdddeBean {
	private String addtime;
	private String damageid;
	private String ddh;
	private String detail;
	private String id;
	/**
	 * login_id keeps its underscore in getLogin_id and setLogin_id, so name-based property mapping
	 * must use that spelling.
	 */
	private String login_id;
	private String mappoint;
	private String membername;
	/**
	 * money is text, so comparing amounts as strings gives text order: "100" sorts before "20".
	 */
	private String money;
	private String paytype;
	private String phone;
	private String pid;
	private String sellername;
	/**
	 * shopuserid is a String here, while WxddBean and MyjyjlBean type it as Object, so values
	 * moved between those classes need a conversion such as String.valueOf.
	 */
	private String shopuserid;
	private String status;
	/**
	 * timestamp and addtime are held separately; no code here keeps them in step.
	 */
	private String timestamp;
	private String title;
	private String userid;
	public String getAddtime() {
		return addtime;
	}
	public String getDamageid() {
		return damageid;
	}
	public String getDdh() {
		return ddh;
	}
	public String getDetail() {
		return detail;
	}
	public String getId() {
		return id;
	}
	public String getLogin_id() {
		return login_id;
	}
	public String getMappoint() {
		return mappoint;
	}
	public String getMembername() {
		return membername;
	}
	public String getMoney() {
		return money;
	}
	public String getPaytype() {
		return paytype;
	}
	public String getPhone() {
		return phone;
	}
	public String getPid() {
		return pid;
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
	public void setDamageid(String damageid) {
		this.damageid = damageid;
	}
	public void setDdh(String ddh) {
		this.ddh = ddh;
	}
	public void setDetail(String detail) {
		this.detail = detail;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setLogin_id(String login_id) {
		this.login_id = login_id;
	}
	public void setMappoint(String mappoint) {
		this.mappoint = mappoint;
	}
	public void setMembername(String membername) {
		this.membername = membername;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public void setPaytype(String paytype) {
		this.paytype = paytype;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setPid(String pid) {
		this.pid = pid;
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
