/*
 * Thin wrappers: parseDate builds a fresh SimpleDateFormat on each call, and toCalendar passes the
 * Date straight to DateCompareUtils.buildCalendar.
 */
package com.ralrolia.saas.pos.common.time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date parsing and conversion used with DateCompareUtils.
 */
public class DateUtils {

    private DateUtils() {}

    /**
     * Parses dateStr with the given pattern; an unparsable string throws IllegalArgumentException.
     */
    public static Date parseDate(String dateStr, String pattern) {
        try {
            // A new formatter per call is needed because SimpleDateFormat is not thread-safe; it
            // is lenient by default, so out-of-range fields roll over, and parse ignores any text
            // left after a match.
            return new SimpleDateFormat(pattern).parse(dateStr);
        } catch (ParseException e) {
            throw new IllegalArgumentException("date " + dateStr + " does not match " + pattern, e);
        }
    }

    public static Calendar toCalendar(Date date) {
        return DateCompareUtils.buildCalendar(date);
    }
}
