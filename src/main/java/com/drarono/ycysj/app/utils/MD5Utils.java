package com.drarono.ycysj.app.utils;

/**
 * MD5 of text, as lower-case hex.
 */
public class MD5Utils {

    public static String getMD5(String text) {
        return StringUtil.StringMD5(text);
    }
}
