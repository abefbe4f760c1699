/*
 * Keeps a shared, mutable cloud server time in epoch milliseconds and turns such millisecond
 * values into Date objects.
 */
package com.ralrolia.saas.pos.component.base;

import java.util.Calendar;
import java.util.Date;

public class GloabContext {
    /**
     * 云端时间
     */
    public static long CLOUD_SERVER_DATE;

    public static final Date getCloudServerDate() {
        // The field defaults to zero, so this yields null until something assigns a positive
        // value.
        if (CLOUD_SERVER_DATE <= 0) {
            return null;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(CLOUD_SERVER_DATE);
        return calendar.getTime();
    }

    public static final Date parseCloudServerDate(long time) {
        if (time <= 0) {
            return null;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.getTime();
    }



}
