/*
 * Hashes the string's UTF-8 bytes with MD5 and returns the 32-character hex digest. Null input or
 * a digest failure gives an empty string.
 */
package com.syvavo.recruit.support.utils.java;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class MD5Utils {

    /**
     * 小写十六进制的MD5
     */
    public static String ecodeByMD5(String str) {
        if (str == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff maps negative bytes into 0-255, so each byte prints as two
                // digits; for example, -1 becomes ff.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
