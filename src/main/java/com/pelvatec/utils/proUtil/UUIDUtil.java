package com.pelvatec.utils.proUtil;

import java.util.Random;

public class UUIDUtil {

    private static final Random RANDOM = new Random();

    /**
     * A random number from min to max, both included, e.g. nextInt(10000000, 99999999) gives an
     * eight-digit number.
     */
    public static int nextInt(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }
}
