package com.drarono.ycysj.app.utils;

import java.util.regex.Pattern;

/**
 * Input checks.
 */
public class VerificationUtils {

    private static final Pattern CELLPHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * True for an 11-digit mainland mobile number (1, then 3-9, then nine digits); false for null.
     */
    public static boolean checkCellphone(String mobile) {
        return mobile != null && CELLPHONE.matcher(mobile).matches();
    }
}
