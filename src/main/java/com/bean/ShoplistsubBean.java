/*
 * Holds nine private String fields with a getter and setter each; values pass through unchanged.
 */
package com.bean;

public class ShoplistsubBean {
	private String buynum;
	private String id;
	private String instruction;
	/**
	 * istop is a String, not a boolean, so a flag check must compare text, for example
	 * "1".equals(getIstop()), which also stays false when the field is null.
	 */
	private String istop;
	private String nowprice;
	/**
	 * Spelled olderprice here, so getOlderprice and setOlderprice differ from the oldprice
	 * accessors of the other beans.
	 */
	private String olderprice;
	private String pic;
	private String sellerid;
	private String title;
	public String getBuynum() {
		return buynum;
	}
	public String getId() {
		return id;
	}
	public String getInstruction() {
		return instruction;
	}
	public String getIstop() {
		return istop;
	}
	public String getNowprice() {
		return nowprice;
	}
	public String getOlderprice() {
		return olderprice;
	}
	public String getPic() {
		return pic;
	}
	public String getSellerid() {
		return sellerid;
	}
	public String getTitle() {
		return title;
	}
	public void setBuynum(String buynum) {
		this.buynum = buynum;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setInstruction(String instruction) {
		this.instruction = instruction;
	}
	public void setIstop(String istop) {
		this.istop = istop;
	}
	public void setNowprice(String nowprice) {
		this.nowprice = nowprice;
	}
	public void setOlderprice(String olderprice) {
		this.olderprice = olderprice;
	}
	public void setPic(String pic) {
		this.pic = pic;
	}
	public void setSellerid(String sellerid) {
		this.sellerid = sellerid;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	

}
