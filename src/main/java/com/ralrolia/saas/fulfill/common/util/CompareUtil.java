/*
 * Null-tolerant three-way comparison for Integer, String, Date and BigDecimal; each overload
 * applies the same null rule, then falls back to the type's natural compareTo.
 */
package com.ralrolia.saas.fulfill.common.util;

import java.math.BigDecimal;
import java.util.Date;

public class CompareUtil {

    /**
     * Two nulls compare equal; with nullFirst true a null sorts before any value, otherwise after
     * it. Example: compareTo(null, 5, true) returns -1 and compareTo(null, 5, false) returns 1.
     */
    public static int compareTo(Integer a, Integer b, boolean nullFirst) {
        if (a == null) {
            return b == null ? 0 : (nullFirst ? -1 : 1);
        }
        if (b == null) {
            return nullFirst ? 1 : -1;
        }
        return a.compareTo(b);
    }

    public static int compareTo(String a, String b, boolean nullFirst) {
        if (a == null) {
            return b == null ? 0 : (nullFirst ? -1 : 1);
        }
        if (b == null) {
            return nullFirst ? 1 : -1;
        }
        return a.compareTo(b);
    }

    public static int compareTo(Date a, Date b, boolean nullFirst) {
        if (a == null) {
            return b == null ? 0 : (nullFirst ? -1 : 1);
        }
        if (b == null) {
            return nullFirst ? 1 : -1;
        }
        return a.compareTo(b);
    }

    /**
     * BigDecimal compareTo ignores scale, so 2.0 and 2.00 compare as 0.
     */
    public static int compareTo(BigDecimal a, BigDecimal b, boolean nullFirst) {
        if (a == null) {
            return b == null ? 0 : (nullFirst ? -1 : 1);
        }
        if (b == null) {
            return nullFirst ? 1 : -1;
        }
        return a.compareTo(b);
    }

}
