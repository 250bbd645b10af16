package com.drarono.ycysj.app.utils;

import java.util.regex.Pattern;

/**
 * Checks for login and password forms.
 */
public class PatternUtils {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern SMS_CODE = Pattern.compile("^\\d{4,6}$");
    private static final Pattern COMPLEX = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,15}$");

    /**
     * An 11-digit mainland mobile number.
     */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * An SMS code: 4 to 6 digits.
     */
    public static boolean isSmsCodeLegal(String code) {
        return code != null && SMS_CODE.matcher(code).matches();
    }

    /**
     * A password of 6-15 letters and digits with at least one of each, no other characters.
     */
    public static boolean iscomplex(String password) {
        return password != null && COMPLEX.matcher(password).matches();
    }
}
