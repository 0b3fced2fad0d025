/*
 * Holds one address decoded from JSON. It has getters only, so its strings come solely from
 * deserialization, and it is Serializable so a whole instance can be passed on.
 */
package com.bean;

/**
 * Filled by Gson: the field names are the JSON keys.
 */
public class Shop2addressBean implements java.io.Serializable {
	private String detail;
	private String id;
	private String name;
	private String normal;
	private String phone;
	public String getDetail() {
		return detail;
	}
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getNormal() {
		return normal;
	}
	public String getPhone() {
		return phone;
	}
}
