/*
 * Holds one nearby shop for two list adapters that read the same values under different getter
 * names. Every getter just returns its field, so a single setter call, such as setConsumption,
 * changes what both getConsumption and getRating return. Nothing is validated or converted: values
 * stay the strings that were written, and any property never set reads as null.
 */
package com.bean;

/**
 * A nearby shop in the near-shop lists. The two list adapters read the same values under
 * different names; each pair shares one field.
 */
public class NearSeller {
	/**
	 * The rating; also read as getRating.
	 */
	private String consumption;
	/**
	 * The opening hours; also read as getTime.
	 */
	private String cost;
	/**
	 * Also read as getCount and getVipCount.
	 */
	private String detail;
	private String distance;
	/**
	 * Also written and read as shopId.
	 */
	private String id;
	private String image;
	/**
	 * Also read as getTitle.
	 */
	private String sellerName;
	public String getConsumption() {
		return consumption;
	}
	public void setConsumption(String consumption) {
		this.consumption = consumption;
	}
	public String getRating() {
		return consumption;
	}
	public String getCost() {
		return cost;
	}
	public void setCost(String cost) {
		this.cost = cost;
	}
	public String getTime() {
		return cost;
	}
	public void setDetail(String detail) {
		this.detail = detail;
	}
	public String getCount() {
		return detail;
	}
	public String getVipCount() {
		return detail;
	}
	public String getDistance() {
		return distance;
	}
	public void setDistance(String distance) {
		this.distance = distance;
	}
	public String getId() {
		return id;
	}
	public String getShopId() {
		return id;
	}
	/**
	 * This is the only writer of id, so getId and getShopId both return null until it is called,
	 * and both always return the same value.
	 */
	public void setShopId(String id) {
		this.id = id;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public String getSellerName() {
		return sellerName;
	}
	public void setSellerName(String sellerName) {
		this.sellerName = sellerName;
	}
	public String getTitle() {
		return sellerName;
	}
}
