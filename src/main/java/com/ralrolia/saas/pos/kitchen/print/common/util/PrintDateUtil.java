/*
 * Reparses a date-time string written in the dashed year-month-day form with seconds into another
 * pattern, by default the slashed print form.
 */
package com.ralrolia.saas.pos.kitchen.print.common.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PrintDateUtil {
    public final static String WEB_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public final static String WEB_SIMPLE_DATE_FORMAT = "yyyy-MM-dd HH:mm";
    public final static String PRINT_DATE_FORMAT = "yyyy/MM/dd HH:mm:ss";
    public final static String PRINT_SIMPLE_DATE_FORMAT = "yyyy/MM/dd HH:mm";
    public final static String LIFESPAN_DATE_FORMAT = "yyyy年MM月dd日 HH:mm:ss";

    /**
     * 日期格式转成打印的日期格式
     */
    public static String formatForPrint(String dateStr) {
        return formatForPrint(dateStr, PRINT_DATE_FORMAT);
    }


    public static String formatForPrint(String dateStr, String format) {
        // A new SimpleDateFormat is built on every call. That class is not thread-safe, so no
        // instance is shared between threads.
        DateFormat df = new SimpleDateFormat(WEB_DATE_FORMAT);
        Date date = null;

        try {
            date = df.parse(dateStr);
        } catch (Exception e) {
            // Text that does not parse, including null, is returned unchanged; a string already in
            // the slash form is returned as it is.
            return dateStr;
        }

        return new SimpleDateFormat(format).format(date);
    }
}
