/*
 * Encrypts strings with DES and renders the ciphertext as lowercase hex. Each public call builds a
 * new instance with a fixed key string. The constructor registers a provider, derives an 8-byte
 * key from that string and initialises an encrypt and a decrypt cipher. encodeUnicodeHex first
 * rewrites each character as four uppercase hex digits and then encrypts that text through
 * encryptAreaCode.
 */
package com.util;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.Security;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class DesCipher {
	private Cipher encryptCipher = null;

	private Cipher decryptCipher = null;

	private static String defaultKey = "<default-des-key>";

	private DesCipher() throws InvalidKeyException, NoSuchAlgorithmException,
			NoSuchPaddingException {
		this(defaultKey);
	}

	private DesCipher(String strKey) throws InvalidKeyException,
			NoSuchAlgorithmException, NoSuchPaddingException {
		// The provider is added before Cipher.getInstance so that it is available when the DES
		// implementation is looked up.
		Security.addProvider(new com.crypto.provider.CryptoProvider());
		Key key = this.buildDesKey(strKey.getBytes());
		encryptCipher = Cipher.getInstance("DES");
		encryptCipher.init(Cipher.ENCRYPT_MODE, key);
		decryptCipher = Cipher.getInstance("DES");
		decryptCipher.init(Cipher.DECRYPT_MODE, key);
	}

	public static String encryptAreaCode(String data)
			throws InvalidKeyException, NoSuchAlgorithmException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException {
		// A new cipher pair is built on every call; null input is encrypted as the empty string.
		DesCipher cipher = new DesCipher("<des-key>");
		if (data == null) {
			data = "";
		}
		return cipher.encryptString(data);
	}

	/**
	 * Writes two hex digits per byte, zero-padded: -1 becomes 255 and then ff, and 10 becomes 0a.
	 */
	private static String bytesToHex(byte[] b) {
		int len = b.length;
		StringBuffer sb = new StringBuffer(len * 2);
		for (int i = 0; i < len; i++) {
			int value = (int) b[i];
			while (value < 0) {
				value += 256;
			}
			if (value < 16) {
				sb.append("0");
			}
			sb.append(Integer.toString(value, 16));
		}
		return sb.toString();
	}

	public static String encodeUnicodeHex(String unicodeHex)
			throws InvalidKeyException, NoSuchAlgorithmException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException {
		return encryptAreaCode(charsToUnicodeHex(unicodeHex));
	}

	private byte[] encryptBytes(byte[] data) throws BadPaddingException,
			IllegalBlockSizeException {
		return this.encryptCipher.doFinal(data);
	}

	private String encryptString(String data) throws BadPaddingException,
			IllegalBlockSizeException {
		// getBytes uses the platform default charset, so the bytes for non-ASCII input depend on
		// it.
		byte[] b = this.encryptBytes(data.getBytes());
		return bytesToHex(b);
	}

	/**
	 * Takes the first 8 bytes of the key text; shorter keys are padded with zero bytes and longer
	 * ones are truncated.
	 */
	private Key buildDesKey(byte[] data) {
		byte[] key = new byte[8];

		for (int i = 0; (i < data.length) && (i < key.length); i++) {
			key[i] = data[i];
		}
		return new SecretKeySpec(key, "DES");
	}

	/**
	 * Each UTF-16 char becomes four uppercase hex digits, so AB gives 00410042. An empty string
	 * returns null, which encryptAreaCode then encrypts as the empty string.
	 */
	private static String charsToUnicodeHex(String chars) {
		String hex = null;
		for (int i = 0; i < chars.length(); i++) {
			if (i == 0)
				hex = padHex4(Integer.toHexString(chars.charAt(i))
						.toUpperCase());
			else
				hex += padHex4(Integer.toHexString(chars.charAt(i))
						.toUpperCase());
		}
		return hex;
	}

	/**
	 * Left-pads with zeros to four characters, so 41 becomes 0041; input of four or more
	 * characters is returned unchanged.
	 */
	private static String padHex4(String inputStr) {
		int strLen = inputStr.length();
		String outStr = "";
		for (int i = strLen; i < 4; i++) {
			if (i == inputStr.length())
				outStr += "0";
			else
				outStr += "0";
		}
		return outStr + inputStr;
	}
}
