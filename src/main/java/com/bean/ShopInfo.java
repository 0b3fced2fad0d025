/*
 * Holds one shop for the map screens, with several setter and getter names sharing one field so
 * that each screen can use its own spelling. The pic field answers getImage, getImagePath and
 * getImageUrl, and score is written alike by setCost, setRating and setScore. Because the aliases
 * share storage, the last write wins: for example, setRating("4") followed by setCost("5") leaves
 * getScore returning "5". Latitude and longitude are primitive doubles and read 0.0 until set,
 * while the String fields read null.
 */
package com.bean;

/**
 * A shop shown on the map screens. Names the screens write and read under different spellings
 * share one field.
 */
public class ShopInfo implements java.io.Serializable {
	/**
	 * Also written by setDistanceText.
	 */
	private String distance;
	private String id;
	private double latitude;
	private double longitude;
	/**
	 * Also written by setSellerName.
	 */
	private String name;
	private String phone;
	/**
	 * Also read as getImage, getImagePath, getImageUrl.
	 */
	private String pic;
	/**
	 * Also written by setNowPrice.
	 */
	private String price;
	private String remark;
	/**
	 * The shop's rating; also written by setCost and setRating (the seller's "cost") and read as getRating.
	 */
	private String score;
	private String shopId;
	/**
	 * "1" a VIP wash shop; also written by setState and read as getVipFlag.
	 */
	private String type;
	/**
	 * This writes score, not a separate cost field, so it overwrites any rating or score set
	 * earlier.
	 */
	public void setCost(String cost) {
		this.score = cost;
	}
	public String getDistance() {
		return distance;
	}
	public void setDistance(String distance) {
		this.distance = distance;
	}
	public void setDistanceText(String distance) {
		this.distance = distance;
	}
	public void setId(String id) {
		this.id = id;
	}
	public double getLatitude() {
		return latitude;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	public double getLongitude() {
		return longitude;
	}
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setSellerName(String name) {
		this.name = name;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setPic(String pic) {
		this.pic = pic;
	}
	public String getImage() {
		return pic;
	}
	public String getImagePath() {
		return pic;
	}
	public String getImageUrl() {
		return pic;
	}
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public void setNowPrice(String price) {
		this.price = price;
	}
	public String getRating() {
		return score;
	}
	public void setRating(String rating) {
		this.score = rating;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getScore() {
		return score;
	}
	public void setScore(String score) {
		this.score = score;
	}
	public void setShopId(String shopId) {
		this.shopId = shopId;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	/**
	 * This writes type, so getType and getVipFlag return whichever of setType or setState ran
	 * last.
	 */
	public void setState(String type) {
		this.type = type;
	}
	public String getVipFlag() {
		return type;
	}
}
