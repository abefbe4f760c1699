/*
 * Formats the current system time as a print-time string.
 */
package com.ralrolia.pos.order.manage.offline.common.utils;

import com.ralrolia.saas.pos.common.util.DateUtil;

/**
 * OtherUtil
 **/

public class OtherUtil {

    public static String getCurrentPrintTime() {
        // HH gives a 24-hour clock, and the date parts are separated by slashes.
        return DateUtil.format(System.currentTimeMillis(), "yyyy/MM/dd HH:mm:ss");
    }
}
