/*
 * Holds one shop entry decoded from JSON; with getters only, its values come solely from
 * deserialization.
 */
package com.bean;

/**
 * Filled by Gson: the field names are the JSON keys.
 */
public class Shop2Bean {
	private String id;
	private String name;
	private String pic;
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getPic() {
		return pic;
	}
}
