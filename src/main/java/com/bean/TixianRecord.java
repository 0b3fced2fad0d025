/*
 * Stores a record's values one setter at a time. Only addtime, chustatus, chutime and qian have
 * getters, so ddh, id, jiaoyi, kahao, kai, name and userid can't be read back through this class
 * once set. Every value is kept as the string given, without parsing, and an unset field reads
 * null.
 */
package com.bean;

public class TixianRecord {
	private String addtime;
	private String chustatus;
	private String chutime;
	private String ddh;
	private String id;
	private String jiaoyi;
	private String kahao;
	private String kai;
	private String name;
	private String qian;
	private String userid;
	public String getAddtime() {
		return addtime;
	}
	public void setAddtime(String addtime) {
		this.addtime = addtime;
	}
	public String getChustatus() {
		return chustatus;
	}
	public void setChustatus(String chustatus) {
		this.chustatus = chustatus;
	}
	public String getChutime() {
		return chutime;
	}
	public void setChutime(String chutime) {
		this.chutime = chutime;
	}
	public void setDdh(String ddh) {
		this.ddh = ddh;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setJiaoyi(String jiaoyi) {
		this.jiaoyi = jiaoyi;
	}
	public void setKahao(String kahao) {
		this.kahao = kahao;
	}
	public void setKai(String kai) {
		this.kai = kai;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getQian() {
		return qian;
	}
	public void setQian(String qian) {
		this.qian = qian;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
}
