package com.alibaba.androidspring.utils;

public class MapSize {
    /**
     * Initial HashMap capacity that holds the given number of entries without a resize.
     */
    public static int capacity(int expectedSize) {
        // Divides by the default 0.75 load factor and adds one: 12 entries give 12 / 0.75 = 16,
        // plus 1 is 17.
        return (int) (expectedSize / 0.75f) + 1;
    }
}
