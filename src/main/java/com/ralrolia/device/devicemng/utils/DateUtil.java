/*
 * Day bounds for a millisecond timestamp in the device's default time zone, found by resetting the
 * time-of-day fields of a Calendar.
 */
package com.ralrolia.device.devicemng.utils;

import java.util.Calendar;

public class DateUtil {

    /**
     * 当天最早时间（00:00:00.000，默认时区）
     */
    public static long getEarliestTimeOfDate(long timeMs) {
        // getInstance uses the default zone, so the same instant can fall on different days on
        // devices set to other zones.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMs);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 当天最晚时间（23:59:59.999，默认时区）
     */
    public static long getLatestTimeOfDate(long timeMs) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMs);
        // Setting the fields, instead of adding 24 hours minus 1 ms, keeps the end of day right on
        // daylight-saving days that are not 24 hours long.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }
}
