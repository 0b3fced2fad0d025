/*
 * Holds twenty-three private String fields, each with a getter and a setter that store and return
 * the value unchanged. Its fields include all twelve of KkseverdetailBean and all of
 * KkserverListBean's fields except juli, so one instance can carry both sets of values. There is
 * no type relation or conversion between these classes; copying data across means calling each
 * setter.
 */
package com.bean;

public class KkseverdetailBean1 {
	private String cityid;
	private String detail;
	private String firsttype;
	private String fuwunum;
	private String fuwuscore;
	private String id;
	private String img;
	private String latitude;
	/**
	 * login_id keeps its underscore in both the field and the accessors getLogin_id and
	 * setLogin_id, so any name-based property mapping must use that exact spelling.
	 */
	private String login_id;
	private String longitude;
	/**
	 * mappoint is stored independently of latitude and longitude; no setter updates the others, so
	 * keeping them in agreement is up to callers.
	 */
	private String mappoint;
	private String name;
	private String note;
	private String nowprice;
	private String oldprice;
	private String phone;
	/**
	 * pic and pics are two distinct fields with their own accessors; setting one leaves the other
	 * unchanged.
	 */
	private String pic;
	private String pics;
	private String sectype;
	private String sellerid;
	private String sellername;
	private String stick;
	private String xichetype;
	public String getCityid() {
		return cityid;
	}
	public String getDetail() {
		return detail;
	}
	public String getFirsttype() {
		return firsttype;
	}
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
	public String getLatitude() {
		return latitude;
	}
	public String getLogin_id() {
		return login_id;
	}
	public String getLongitude() {
		return longitude;
	}

	public String getMappoint() {
		return mappoint;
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
	public String getPic() {
		return pic;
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
	public String getSellername() {
		return sellername;
	}
	public String getStick() {
		return stick;
	}
	public String getXichetype() {
		return xichetype;
	}
	public void setCityid(String cityid) {
		this.cityid = cityid;
	}
	public void setDetail(String detail) {
		this.detail = detail;
	}
	public void setFirsttype(String firsttype) {
		this.firsttype = firsttype;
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
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}
	public void setLogin_id(String login_id) {
		this.login_id = login_id;
	}
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
	public void setMappoint(String mappoint) {
		this.mappoint = mappoint;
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
	public void setPic(String pic) {
		this.pic = pic;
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
