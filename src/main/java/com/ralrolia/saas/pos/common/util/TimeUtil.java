/*
 * Maps Calendar's Sunday-first numbering (Sunday 1 to Saturday 7) to Monday 1 through Sunday 7, so
 * Sunday's shifted value 0 becomes 7.
 */
package com.ralrolia.saas.pos.common.util;

import java.util.Calendar;

public class TimeUtil {

    /**
     * 获取今天是星期几
     */
    public static int getDayOfWeek() {
        return getDayOfWeek(Calendar.getInstance());
    }

    /**
     * 获取指定日期是星期几(周日认为是第7天)
     */
    public static int getDayOfWeek(Calendar calendar) {
        int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (week <= 0) {
            week = 7;
        }
        return week;
    }
}
