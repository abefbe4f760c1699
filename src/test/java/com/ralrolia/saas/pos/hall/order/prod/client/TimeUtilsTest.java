/*
 * Runs TimeUtils' static helpers against one fixed lunch time. It covers minute-precision range
 * checks, duration text, weekday text, building a time on the same day, and counting days.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.hall.order.prod.client.utils.TimeUtils;
import org.junit.jupiter.api.Test;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * TimeUtils: in-time checks, durations as text, week descriptions and day counts.
 */
class TimeUtilsTest {

    @Test
    void timeRangesDurationsWeeksAndDays() throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date lunch = f.parse("2024-06-01 12:30:40");

        // 12:30:40 counts as inside a range ending at 12:30, so the check works to the minute and
        // ignores seconds.
        assertTrue(TimeUtils.isInTime(lunch, "11:00", "12:30"));
        assertFalse(TimeUtils.isInTime(lunch, "12:31", "14:00"));
        // A range that ends before it starts gives false for this time, and so does an unparsable
        // bound, without an error.
        assertFalse(TimeUtils.isInTime(lunch, "22:00", "02:00"));
        assertFalse(TimeUtils.isInTime(lunch, "bad", "12:00"));

        assertEquals("1小时2分钟", TimeUtils.transSecondsTime(3725));
        // Zero minutes are left off, anything under a minute prints 0分钟, and a negative value
        // prints -.
        assertEquals("1小时", TimeUtils.transSecondsTime(3600));
        assertEquals("0分钟", TimeUtils.transSecondsTime(59));
        assertEquals("-", TimeUtils.transSecondsTime(-1));

        // Null codes and out-of-range codes such as 9 are skipped, and all seven days print 全部.
        assertEquals("周一、周三", TimeUtils.buildWeekDesc(Arrays.asList(1, null, 3, 9)));
        assertEquals("全部", TimeUtils.buildWeekDesc(Arrays.asList(1, 2, 3, 4, 5, 6, 7)));

        assertEquals(f.parse("2024-06-01 09:05:00"), TimeUtils.generateAppointTime(lunch, "9:05"));
        assertThrows(CommonBizException.class, () -> TimeUtils.generateAppointTime(lunch, "9"));
        // Days are counted by calendar date with both ends included, not by elapsed 24-hour spans,
        // which would give 1 here.
        assertEquals(3, TimeUtils.calculateTimeDays(lunch, f.parse("2024-06-03 08:00:00")));
    }
}
