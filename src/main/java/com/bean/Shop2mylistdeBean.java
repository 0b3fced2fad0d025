/*
 * Holds one order's detail as decoded from JSON, with getters only, so nothing here changes it
 * after deserialization. Every value, including the prices, the total and the status, stays the
 * string the server sent. Callers compare or parse these strings themselves, and any key missing
 * from the answer reads as null. Unlike the Serializable beans, it can't be passed whole through
 * Java serialization.
 */
package com.bean;

/**
 * Filled by Gson: the field names are the JSON keys.
 */
public class Shop2mylistdeBean {
	private String address;
	private String addtime;
	private String ddh;
	private String nowprice;
	private String oldprice;
	private String payno;
	private String pic;
	private String pinglunid;
	private String remark;
	private String sellername;
	private String sellerphone;
	private String sendremark;
	private String status;
	private String title;
	private String totalmoney;
	private String username;
	private String userphone;
	public String getAddress() {
		return address;
	}
	public String getAddtime() {
		return addtime;
	}
	public String getDdh() {
		return ddh;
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
	public String getRemark() {
		return remark;
	}
	public String getSellername() {
		return sellername;
	}
	public String getSellerphone() {
		return sellerphone;
	}
	public String getSendremark() {
		return sendremark;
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
	public String getUsername() {
		return username;
	}
	public String getUserphone() {
		return userphone;
	}
}
