/*
 * Computes the MD5 digest of a string and returns it as 32 lowercase hex characters.
 */
package com.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
	/**
	 * Bytes come from the platform default charset. Negative bytes are shifted up by 256 and
	 * values under 16 get a leading zero, so 0x0A prints as 0a. Returns null only if MD5 is
	 * unavailable.
	 */
	public static String md5Hex(String srcStr) {
		StringBuffer hexString = new StringBuffer();
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(srcStr.getBytes());
			byte[] digest = md.digest();
			int value = 0;
			for (int i = 0; i < digest.length; i++) {
				value = digest[i];
				if (value < 0) {
					value += 256;
				}
				if (value < 16) {
					hexString.append("0");
				}
				hexString.append(Integer.toHexString(value));
			}
			return hexString.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return null;
	}
}
