/*
 * Joins command byte arrays that were built separately into one buffer, keeping the order given.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.common.utils;

import java.util.Arrays;
import java.util.List;

/**
 * Joining of printer command bytes.
 */
public class CmdUtils {

    public static byte[] byteMerger(List<byte[]> byteList) {
        // Converts the list to an array and uses the varargs form, so nulls inside the list are
        // skipped the same way. A null list itself throws.
        return byteMerger(byteList.toArray(new byte[0][]));
    }

    /**
     * Concatenates the arrays in order; null arrays are skipped.
     */
    public static byte[] byteMerger(byte[]... arrays) {
        // Two passes: the first sums the lengths so the result is allocated once at its exact
        // size. No arrays, or only nulls, give an empty array.
        int length = 0;
        for (byte[] array : arrays) {
            length += array == null ? 0 : array.length;
        }
        byte[] result = new byte[length];
        int pos = 0;
        for (byte[] array : arrays) {
            if (array != null) {
                System.arraycopy(array, 0, result, pos, array.length);
                pos += array.length;
            }
        }
        return result;
    }
}
