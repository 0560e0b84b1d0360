/*
 * Hashes a string with MD5 and returns lowercase hex, either all 32 characters or a 16-character
 * slice, or null when MD5 is unavailable.
 */
package com.bellarel.kotos.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptionUtils {
    public static String md5(String originalKey, boolean allLength) {
        MessageDigest md;
        String encryptStr = null;
        try {
            md = MessageDigest.getInstance("MD5");
            md.update(originalKey.getBytes());
            byte[] buffer = md.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : buffer) {
                int i = b;
                // Bytes are signed, so adding 256 maps e.g. -1 to 255 and toHexString yields "ff".
                // Values below 16 get a leading zero to keep two digits per byte.
                if (i < 0) {
                    i += 256;
                }
                if (i < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(i));
            }
            if (allLength) {
                encryptStr = sb.toString();
            } else {
                // Keeps hex characters 8 through 23, the middle 16 of the 32.
                encryptStr = sb.toString().substring(8, 24);
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            encryptStr = null;
        }
        return encryptStr;
    }
}
