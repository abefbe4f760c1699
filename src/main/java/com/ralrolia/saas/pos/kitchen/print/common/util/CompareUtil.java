/*
 * Compares two Strings, Integers or Dates that may be null, using one shared null rule, and
 * otherwise uses the type's natural compareTo.
 */
package com.ralrolia.saas.pos.kitchen.print.common.util;

import java.util.Date;

public class CompareUtil {

    public static int compareTo(String a, String b, boolean nullFirst) {
        if (a == null) {
            // Two nulls are equal. With nullFirst true, a null a sorts before a non-null b and
            // returns -1; with nullFirst false it sorts after b and returns 1.
            return (b == null) ? 0 : (nullFirst ? -1 : 1);
        } else if (b == null) {
            return nullFirst ? 1 : -1;
        } else {
            return a.compareTo(b);
        }
    }

    public static int compareTo(Integer a, Integer b, boolean nullFirst) {
        if (a == null) {
            return (b == null) ? 0 : (nullFirst ? -1 : 1);
        } else if (b == null) {
            return nullFirst ? 1 : -1;
        } else {
            return a.compareTo(b);
        }
    }

    public static int compareTo(Date a, Date b, boolean nullFirst) {
        if (a == null) {
            return (b == null) ? 0 : (nullFirst ? -1 : 1);
        } else if (b == null) {
            return nullFirst ? 1 : -1;
        } else {
            return a.compareTo(b);
        }
    }
}
