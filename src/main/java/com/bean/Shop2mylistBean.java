/*
 * Holds eleven private String fields with a getter and setter each, storing and returning values
 * unchanged and null until set.
 */
package com.bean;

public class Shop2mylistBean {
	private String ddh;
	private String id;
	private String nowprice;
	private String oldprice;
	private String payno;
	private String pic;
	private String pinglunid;
	private String sellername;
	/**
	 * status is free text; no set of allowed values is enforced, so any string, including an empty
	 * one, is accepted.
	 */
	private String status;
	private String title;
	/**
	 * totalmoney is stored separately from nowprice and oldprice and is not computed from them
	 * here.
	 */
	private String totalmoney;
	public String getDdh() {
		return ddh;
	}
	public String getId() {
		return id;
	}
	public String getNowprice() {
		return nowprice;
	}
	public String getOldprice() {
		return oldprice;
	}
	public String getPayno() {
		return payno;
	}
	public String getPic() {
		return pic;
	}
	public String getPinglunid() {
		return pinglunid;
	}
	public String getSellername() {
		return sellername;
	}
	public String getStatus() {
		return status;
	}
	public String getTitle() {
		return title;
	}
	public String getTotalmoney() {
		return totalmoney;
	}
	public void setDdh(String ddh) {
		this.ddh = ddh;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setNowprice(String nowprice) {
		this.nowprice = nowprice;
	}
	public void setOldprice(String oldprice) {
		this.oldprice = oldprice;
	}
	public void setPayno(String payno) {
		this.payno = payno;
	}
	public void setPic(String pic) {
		this.pic = pic;
	}
	public void setPinglunid(String pinglunid) {
		this.pinglunid = pinglunid;
	}
	public void setSellername(String sellername) {
		this.sellername = sellername;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setTotalmoney(String totalmoney) {
		this.totalmoney = totalmoney;
	}
	

}
