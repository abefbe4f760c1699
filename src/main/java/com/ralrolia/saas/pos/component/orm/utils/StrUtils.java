/*
 * Static string helpers; every converter returns null or empty input unchanged, checked by isEmpty
 * first.
 */
package com.ralrolia.saas.pos.component.orm.utils;

/**
 * Name conversions between Java fields (camelCase) and table columns (snake_case), and SQL text
 * clean-up.
 */
public class StrUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * "orderId" gives "order_id". A leading capital gets no underscore: "OrderId" gives "order_id".
     */
    public static String camelToUnderline(String str) {
        if (isEmpty(str)) {
            return str;
        }
        StringBuilder builder = new StringBuilder(str.length() + 8);
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // Each capital gets its own underscore, so "userID" gives "user_i_d".
            if (Character.isUpperCase(c)) {
                if (i > 0) {
                    builder.append('_');
                }
                builder.append(Character.toLowerCase(c));
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * "order_id" gives "orderId". Text without underscores is returned unchanged.
     */
    public static String underlineToCamel(String str) {
        if (isEmpty(str) || str.indexOf('_') < 0) {
            return str;
        }
        StringBuilder builder = new StringBuilder(str.length());
        boolean upperNext = false;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c == '_') {
                // An underscore only marks the next letter for upper case once something is
                // written, so "_order_id" gives "orderId"; doubled ones act as one, "a__b" giving
                // "aB", and a trailing one is dropped.
                upperNext = builder.length() > 0;
            } else if (upperNext) {
                // Only the letter after an underscore is raised; others keep their case, so
                // "Order_ID" gives "OrderID".
                builder.append(Character.toUpperCase(c));
                upperNext = false;
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * Turns every run of whitespace (spaces, tabs, line breaks) into one space and trims the ends.
     */
    public static String removeMultiSpace(String str) {
        if (isEmpty(str)) {
            return str;
        }
        // For example " select  *\n from t " gives "select * from t".
        return str.replaceAll("\\s+", " ").trim();
    }
}
