/*
 * Four public fields and no accessors, so any code holding the object can change them directly.
 */
package com.bean;

/**
 * The logged-in user, as the login answer fills it and UserSession stores it.
 */
public class UserInfo {
	public String memberName;
	public String password;
	public String phone;
	public String token;
}
