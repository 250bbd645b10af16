package com.pelvatec.network.utils;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows the letters of a field in upper case, as a VIN is written; the text itself keeps what was
 * typed.
 */
public class TransInformation extends ReplacementTransformationMethod {

    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
