/*
 * Holds seven private String fields with a getter and setter each, storing and returning values
 * unchanged, null until set.
 */
package com.bean;

public class KkserverBean {
	private String id;
	private String img;
	private String ispid;
	private String name;
	private String pid;
	/**
	 * rank is a String, so sorting by it compares text unless callers parse it: as text, "10"
	 * sorts before "9".
	 */
	private String rank;
	private String tag;
	public String getId() {
		return id;
	}
	public String getImg() {
		return img;
	}
	public String getIspid() {
		return ispid;
	}
	public String getName() {
		return name;
	}
	public String getPid() {
		return pid;
	}
	public String getRank() {
		return rank;
	}
	public String getTag() {
		return tag;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setImg(String img) {
		this.img = img;
	}
	public void setIspid(String ispid) {
		this.ispid = ispid;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPid(String pid) {
		this.pid = pid;
	}
	public void setRank(String rank) {
		this.rank = rank;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	

}
