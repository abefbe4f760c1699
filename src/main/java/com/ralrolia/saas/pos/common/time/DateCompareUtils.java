/*
 * Compares dates either by calendar day or by time of day, using Calendar objects built with the
 * JVM default time zone and locale. Day comparisons look only at year, month and day of month.
 * Every Calendar comparison rejects null or mixed-era input with IllegalArgumentException. inDays
 * combines the day checks into an inclusive range test, and inTimePreciseMinute tests an inclusive
 * hour-and-minute window that ignores the date.
 */
package com.ralrolia.saas.pos.common.time;

import java.util.Calendar;
import java.util.Date;

public class DateCompareUtils {

    private DateCompareUtils() {}
    /**
     * True when date falls on the start day, on the end day, or strictly between them. For
     * example, start 3 May 23:00, end 5 May 01:00 and date 5 May 12:00 match, because only days
     * are compared. If start's day is after end's day, only dates on either boundary day match.
     */
    public static boolean inDays(Date date, Date startTime, Date endTime) {
        Calendar cldDate      = buildCalendar(date);
        Calendar cldStartTime = buildCalendar(startTime);
        Calendar cldEndTime   = buildCalendar(endTime);
        return
        sameDay(cldDate, cldStartTime) ||
                sameDay(cldDate, cldEndTime) ||
                (
                        beforeDay(cldDate, cldEndTime) && afterDay(cldDate, cldStartTime)
                );
    }

    /**
     * Decides at the first differing field, year then month then day, and returns true only when
     * current's day is strictly earlier. The same day gives false.
     */
    public static boolean beforeDay(Calendar current, Calendar calCalendar) {
        if (current == null || calCalendar == null) {
            throw new IllegalArgumentException("The date must not be null");
        }

        // Year numbers are compared only within one era, so differing eras are rejected rather
        // than ordered.
        if (current.get(Calendar.ERA) != calCalendar.get(Calendar.ERA)) {
            throw new IllegalArgumentException("ERA is mot same");
        }

        //  Check the year
        if (current.get(Calendar.YEAR) > calCalendar.get(Calendar.YEAR)) {
            return false;
        }else if (current.get(Calendar.YEAR) < calCalendar.get(Calendar.YEAR)) {
            return true;
        }
        //  Check the month
        if (current.get(Calendar.MONTH) > calCalendar.get(Calendar.MONTH)) {
            return false;
        }else if (current.get(Calendar.MONTH) < calCalendar.get(Calendar.MONTH)) {
            return true;
        }
        //  Check the day
        return current.get(Calendar.DAY_OF_MONTH) < calCalendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Mirror of beforeDay, true only when current's day is strictly later. For example, 10 March
     * against 28 February of the same year returns true at the month step (2 > 1, since MONTH is
     * zero-based) without comparing days.
     */
    public static boolean afterDay(Calendar current, Calendar calCalendar) {
        if (current == null || calCalendar == null) {
            throw new IllegalArgumentException("The date must not be null");
        }

        if (current.get(Calendar.ERA) != calCalendar.get(Calendar.ERA)) {
            throw new IllegalArgumentException("ERA is mot same");
        }

        //  Check the year
        if (current.get(Calendar.YEAR) < calCalendar.get(Calendar.YEAR)) {
            return false;
        }else if (current.get(Calendar.YEAR) > calCalendar.get(Calendar.YEAR)) {
            return true;
        }
        //  Check the month
        if (current.get(Calendar.MONTH) < calCalendar.get(Calendar.MONTH)) {
            return false;
        }else if (current.get(Calendar.MONTH) > calCalendar.get(Calendar.MONTH)) {
            return true;
        }
        //  Check the day
        return current.get(Calendar.DAY_OF_MONTH) > calCalendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Matches when year, month and day of month are all equal, whatever the time of day.
     */
    public static boolean sameDay(Calendar current, Calendar calCalendar) {
        if (current == null || calCalendar == null) {
            throw new IllegalArgumentException("The date must not be null");
        }

        if (current.get(Calendar.ERA) != calCalendar.get(Calendar.ERA)) {
            throw new IllegalArgumentException("ERA is mot same");
        }

        return  current.get(Calendar.YEAR) == calCalendar.get(Calendar.YEAR) &&
                current.get(Calendar.MONTH) == calCalendar.get(Calendar.MONTH) &&
                current.get(Calendar.DAY_OF_MONTH) == calCalendar.get(Calendar.DAY_OF_MONTH);
    }

    public static boolean inTimePreciseMin(Date date, Date startTime, Date endTime) {
        return inTimePreciseMinute(buildCalendar(date), buildCalendar(startTime), buildCalendar(endTime));
    }

    /**
     * Reads only HOUR_OF_DAY and MINUTE, so the date and the seconds are ignored, and both ends
     * are inclusive. For the window 09:30 to 18:00, the times 09:30 and 18:00:59 pass and 18:01
     * fails. The start must not be later in the day than the end: a window such as 22:00 to 02:00
     * matches no time at all.
     */
    public static boolean inTimePreciseMinute(Calendar date, Calendar startTime, Calendar endTime) {
        if (date == null || startTime == null || endTime == null) {
            throw new IllegalArgumentException("The date must not be null");
        }


        // All three eras must agree, even though only the time fields are compared afterwards.
        if (date.get(Calendar.ERA) != startTime.get(Calendar.ERA) || date.get(Calendar.ERA) != endTime.get(Calendar.ERA)) {
            throw new IllegalArgumentException("ERA is mot same");
        }
        int dataHour = date.get(Calendar.HOUR_OF_DAY);
        int dataMin = date.get(Calendar.MINUTE);
        int startHour = startTime.get(Calendar.HOUR_OF_DAY);
        int startMin = startTime.get(Calendar.MINUTE);
        int endHour = endTime.get(Calendar.HOUR_OF_DAY);
        int endMin = endTime.get(Calendar.MINUTE);
        return (dataHour>startHour || (dataHour == startHour && dataMin >= startMin)) && (dataHour < endHour || (dataHour == endHour && dataMin <= endMin));
    }

    /**
     * Uses the default time zone and locale, so the day and hour fields follow the JVM's settings.
     */
    public static Calendar buildCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }
    
    /**
     * 1-7 mon-sun
     */
    public static int formatWeekInteger(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from SUNDAY=1 to SATURDAY=7 in every locale. This branch shifts Monday
        // (2) to 1 and Sunday (1) to 0, then to 7.
        if (calendar.getFirstDayOfWeek() == Calendar.SUNDAY) {
            day = day -1;
            return day > 0 ? day : 7;
        }
        // Gives the same mapping as the branch above: Monday 2 becomes 1, Saturday 7 becomes 6,
        // and Sunday 1 becomes 7.
        return day > 1 ? day - 1 : 7;
    }

}
