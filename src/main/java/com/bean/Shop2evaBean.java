/*
 * Holds one evaluation decoded from JSON, with getters only; pics stays the single string sent, so
 * any split into several images is left to the caller.
 */
package com.bean;

/**
 * Filled by Gson: the field names are the JSON keys.
 */
public class Shop2evaBean {
	private String addtime;
	private String id;
	private String nickname;
	private String note;
	private String pics;
	public String getAddtime() {
		return addtime;
	}
	public String getId() {
		return id;
	}
	public String getNickname() {
		return nickname;
	}
	public String getNote() {
		return note;
	}
	public String getPics() {
		return pics;
	}
}
