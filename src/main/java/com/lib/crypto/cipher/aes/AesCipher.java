/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using a 128-bit key
 * derived from a password string, and passes ciphertext around as upper-case hex. encrypt runs
 * generateKey, aesEncrypt and toHex in that order, and decrypt undoes it with fromHex, aesDecrypt
 * and the same generateKey. Both public entry points return null instead of throwing when any step
 * fails.
 */
package com.lib.crypto.cipher.aes;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    /**
     * Each byte becomes two hex digits, so the result is twice the input length. A null array
     * gives an empty string rather than an exception.
     */
    public static String toHex(byte[] buf) {
        if (buf == null) {
            return "";
        } else {
            StringBuffer result = new StringBuffer(buf.length * 2);

            for (int i = 0; i < buf.length; ++i) {
                appendHexByte(result, buf[i]);
            }

            return result.toString();
        }
    }

    /**
     * Masking after the shift removes sign extension. For b = -1 (0xFF), b >> 4 is -1, and & 15
     * turns it into 15, which gives "FF".
     */
    private static void appendHexByte(StringBuffer sb, byte b) {
        sb.append("0123456789ABCDEF".charAt(b >> 4 & 15)).append("0123456789ABCDEF".charAt(b & 15));
    }

    /**
     * Reads two characters per byte, so an odd trailing character is ignored. "FF" parses to 255
     * and byteValue wraps it to -1, and a pair that is not hex throws NumberFormatException.
     */
    public static byte[] fromHex(String hex) {
        byte[] binary = new byte[hex.length() / 2];

        for (int i = 0; i < binary.length; ++i) {
            binary[i] = Integer.valueOf(hex.substring(2 * i, 2 * i + 2), 16).byteValue();
        }

        return binary;
    }

    private static byte[] aesEncrypt(byte[] key, byte[] clear) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Generate SecretKeySpec.
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");

        // AES in CBC mode with PKCS5 padding.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

        // Zero-filled initial vector.
        byte[] ivByte = new byte[cipher.getBlockSize()];
        IvParameterSpec ivParamsSpec = new IvParameterSpec(ivByte);

        // aesDecrypt builds the identical IV, so changing the IV here without changing it there
        // breaks decryption.
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParamsSpec);
        // The output is the input rounded up to the next 16-byte block and always gains at least
        // one byte. For example, 5 bytes give 16 and 16 bytes give 32, which become 32 and 64 hex
        // characters.
        return cipher.doFinal(clear);
    }

    public static String encrypt(String keyString, String cleartext) {
        String encrypted = null;

        byte[] encryptedBytes = null;

        try {
            // Both strings are turned into bytes with the platform default charset, and decrypt
            // decodes with the default too, so both ends need matching charsets.
            encryptedBytes = aesEncrypt(generateKey(keyString.getBytes()), cleartext.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            encryptedBytes = null;
        }
        if (encryptedBytes != null) {
            encrypted = toHex(encryptedBytes);
        }

        return encrypted;
    }

    public static String decrypt(String keyString, String encrypted) {
        String decrypted = null;
        try {
            // A wrong key or damaged hex usually fails the padding check or the parsing and is
            // swallowed below, so callers see null. A null keyString or encrypted also ends in
            // null.
            byte[] encryptedBytes = aesDecrypt(generateKey(keyString.getBytes()), fromHex(encrypted));
            decrypted = new String(encryptedBytes);
        } catch (Exception ex) {
        }

        return decrypted;
    }

    /**
     * The generator is seeded with the password before any key is made, so decrypt recovers data
     * only if the same password yields the same 16 bytes here as it did during encrypt.
     */
    private static byte[] generateKey(byte[] password) throws NoSuchAlgorithmException, NoSuchProviderException {
        KeyGenerator kgen = KeyGenerator.getInstance("AES");
        SecureRandom random = SecureRandom.getInstance("SHA1PRNG", "Crypto");
        random.setSeed(password);
        kgen.init(128, random);
        SecretKey key = kgen.generateKey();
        return key.getEncoded();
    }

    private static byte[] aesDecrypt(byte[] key, byte[] encrypted) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Generate SecretKeySpec.
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");

        // AES in CBC mode with PKCS5 padding.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

        // Zero-filled initial vector.
        byte[] ivByte = new byte[cipher.getBlockSize()];
        IvParameterSpec ivParamsSpec = new IvParameterSpec(ivByte);

        cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParamsSpec);
        return cipher.doFinal(encrypted);
    }
}
