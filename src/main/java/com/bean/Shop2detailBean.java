/*
 * Holds one offer's detail as decoded from JSON. Every field, including latitude, longitude and
 * both prices, stays the string the server sent, so callers parse numbers themselves and must
 * handle null for any key the answer leaves out. With getters only, nothing here changes an
 * instance after decoding, and being Serializable lets it be passed whole between components.
 */
package com.bean;

/**
 * Filled by Gson: the field names are the JSON keys.
 */
public class Shop2detailBean implements java.io.Serializable {
	private String buynum;
	private String detail;
	private String id;
	private String iscollection;
	private String latitude;
	private String longitude;
	private String note;
	private String nowprice;
	private String olderprice;
	private String phone;
	private String pic;
	private String sellerid;
	private String sellername;
	private String title;
	private String typename;
	public String getBuynum() {
		return buynum;
	}
	public String getDetail() {
		return detail;
	}
	public String getId() {
		return id;
	}
	public String getIscollection() {
		return iscollection;
	}
	public String getLatitude() {
		return latitude;
	}
	public String getLongitude() {
		return longitude;
	}
	public String getNote() {
		return note;
	}
	public String getNowprice() {
		return nowprice;
	}
	public String getOlderprice() {
		return olderprice;
	}
	public String getPhone() {
		return phone;
	}
	public String getPic() {
		return pic;
	}
	public String getSellerid() {
		return sellerid;
	}
	public String getSellername() {
		return sellername;
	}
	public String getTitle() {
		return title;
	}
	public String getTypename() {
		return typename;
	}
}
