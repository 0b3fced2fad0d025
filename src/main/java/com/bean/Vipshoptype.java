/*
 * One type entry decoded from JSON, an id and a title, which nothing here can change after
 * decoding.
 */
package com.bean;

/**
 * Filled by Gson: the field names are the JSON keys.
 */
public class Vipshoptype {
	private String id;
	private String title;
	public String getId() {
		return id;
	}
	public String getTitle() {
		return title;
	}
}
