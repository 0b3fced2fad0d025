/*
 * Holds one comment as the loaders parse it and lets the lists read it. Several fields accept two
 * setter spellings and answer to several getters, all backed by one field each, so whichever
 * setter ran last decides the value. Fields start as null, so every getter returns null until its
 * field is set.
 */
package com.bean;

/**
 * A comment on a shop. The comment lists read the values under other names than the loaders
 * write; each pair shares one field.
 */
public class CommentBean {
	/**
	 * Also written by setAddtime and read as getTitle.
	 */
	private String addTime;
	/**
	 * Also written by setOrderNo.
	 */
	private String ddh;
	/**
	 * Also read as getPageKey (the next page starts after it).
	 */
	private String id;
	/**
	 * Also read as getUserName and getPhone.
	 */
	private String nickname;
	/**
	 * Also read as getComment and getSubtitle.
	 */
	private String note;
	/**
	 * Also read as getImages.
	 */
	private String pics;
	private String score;
	private String sellerName;
	private String shopUserId;
	private String timestamp;
	private String type;
	private String userId;
	public String getAddTime() {
		return addTime;
	}
	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}
	public void setAddtime(String addTime) {
		this.addTime = addTime;
	}
	public String getTitle() {
		return addTime;
	}
	public String getDdh() {
		return ddh;
	}
	public void setDdh(String ddh) {
		this.ddh = ddh;
	}
	public void setOrderNo(String ddh) {
		this.ddh = ddh;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getPageKey() {
		return id;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public String getPhone() {
		return nickname;
	}
	public String getUserName() {
		return nickname;
	}
	public String getComment() {
		return note;
	}
	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public String getSubtitle() {
		return note;
	}
	public String getImages() {
		return pics;
	}
	public String getPics() {
		return pics;
	}
	/**
	 * pics is one string; getImages returns it just as stored.
	 */
	public void setPics(String pics) {
		this.pics = pics;
	}
	public void setScore(String score) {
		this.score = score;
	}
	public String getSellerName() {
		return sellerName;
	}
	public void setSellerName(String sellerName) {
		this.sellerName = sellerName;
	}
	/**
	 * Lowercase spelling of setSellerName; both write sellerName, and the last call wins.
	 */
	public void setSellername(String sellerName) {
		this.sellerName = sellerName;
	}
	public void setShopUserId(String shopUserId) {
		this.shopUserId = shopUserId;
	}
	/**
	 * Lowercase spelling of setShopUserId; both write shopUserId, and the last call wins.
	 */
	public void setShopuserid(String shopUserId) {
		this.shopUserId = shopUserId;
	}
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	/**
	 * Lowercase spelling of setUserId; both write userId, and the last call wins.
	 */
	public void setUserid(String userId) {
		this.userId = userId;
	}
}
