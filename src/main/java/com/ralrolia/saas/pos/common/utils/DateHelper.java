/*
 * Detects whether the local system clock differs from the cloud server date by at least one whole
 * day.
 */
package com.ralrolia.saas.pos.common.utils;

import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 日期操作辅助类
 */
public class DateHelper {

    protected final static Logger LOGGER = LoggerFactory.getLogger("BASE_MODULE");

    public static boolean isDateErr() {
        // 云端日期
        Date cloudDate = LocalServerSpringHolder.getContext().getCloudServerDate();
        // No known cloud date means no comparison is possible, so it is reported as no error.
        if (cloudDate == null) {
            return false;
        }
        // 系统日期
        try {
            Date sysDate = new Date();
            long diff = getDiffDays(sysDate, cloudDate);
            // Days are truncated toward zero. A gap of 23h59m gives 0, so false. A gap of 24h
            // gives 1, so true. A gap of -25h gives -1, which is 1 after abs, so true.
            return Math.abs(diff) >= 1;
        } catch (Throwable e) {
            LoggerAsynUtil.error(LOGGER, "isDateErr error");
            return false;
        }
    }

    private static long getDiffDays(Date one, Date two) {
        Calendar sysDate = new GregorianCalendar();
        sysDate.setTime(one);
        Calendar failDate = new GregorianCalendar();
        failDate.setTime(two);
        // The divisor is 86,400,000 ms, which fits in an int. The result is positive when the
        // second date is later than the first.
        return (failDate.getTimeInMillis() - sysDate.getTimeInMillis()) / (1000 * 60 * 60 * 24);
    }

}
