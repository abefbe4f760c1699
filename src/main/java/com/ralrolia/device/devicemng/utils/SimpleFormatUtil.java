/*
 * Formats epoch milliseconds or a Date with a caller-chosen pattern, using the China locale and
 * the JVM's default time zone.
 */
package com.ralrolia.device.devicemng.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A new SimpleDateFormat per call, since it is not thread safe.
 */
public class SimpleFormatUtil {

    public static String format(String pattern, long timeMs) {
        return format(pattern, new Date(timeMs));
    }

    public static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
