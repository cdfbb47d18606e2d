/*
 * Hashes the UTF-8 bytes of text with MD5 and writes each of the 16 digest bytes as two hex
 * digits, giving 32 characters.
 */
package com.garvolio.openx.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Lower-case hex MD5 digest of a UTF-8 string.
 */
public class MD5 {

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                // Masking with 0xff maps a negative byte such as -1 to 255, which prints as ff.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
