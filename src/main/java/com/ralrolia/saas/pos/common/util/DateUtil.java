/*
 * Formats and parses java.util.Date values through pattern strings, and does simple date
 * arithmetic with Calendar and epoch milliseconds. Every formatter is created inside the method
 * that uses it, so no formatter is shared between methods or threads. The parse methods return
 * null for blank or unparseable input instead of throwing. getFormat and parseDateNewFormat build
 * strict formatters, while the two-argument parseDate and parseDate(String) keep
 * SimpleDateFormat's lenient default. getDayStart and getDayEnd build today's bounds by formatting
 * the date and reparsing it with a fixed time appended, and compareStrDateTime combines the parse
 * methods with AssertUtil checks.
 */
package com.ralrolia.saas.pos.common.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * 日期工具类
 *
 */
public class DateUtil {

    /**
     * Eight digits: two-digit year, then month, day and the 24-hour hour.
     */
    public static final String SHORT_DT_HH_FORMAT      = "yyMMddHH";
    /**
     * Dot-separated year, month and day, used by getPeriodDateString.
     */
    public static final String PERIOD_DT_FORMAT        = "yyyy.MM.dd";

    /**
     * 日期格式(yyyyMMdd)
     */
    public static final String SHORT_DT_FORMAT         = "yyyyMMdd";

    /**
     * 网页日期格式(yyyy-MM-dd HH:mm:ss)
     */
    public static final String WEB_DATE_FORMAT         = "yyyy-MM-dd HH:mm:ss";

    /**
     * 网页日期格式(yyyy-MM-dd hh:mm:ss)
     */
    public static final String WEB_DATE_FORMAT_12HOUR  = "yyyy-MM-dd hh:mm:ss";

    /**
     * 网页日期格式(yyyy-MM-dd HH:mm)
     */
    public static final String SIMPLE_WEB_DATE_FORMAT  = "yyyy-MM-dd HH:mm";

    /**
     * 网页日期格式(yyyy-MM-dd)
     */
    public static final String CALENDAR_DT_FORMAT      = "yyyy-MM-dd";

    /**
     * 时分时间格式
     */
    public static final String TIME_FORMAT             = "HH:mm";
    /**
     * Four digits with no separator: the 24-hour hour, then minutes.
     */
    public static final String HOUR_MINUTE_FORMAT      = "HHmm";

    /**
     * The colon-separated form of TIME_FORMAT_SECOND, on the same 24-hour clock.
     */
    public static final String TIME_FORMAT_SECOND_COLON      = "HH:mm:ss";

    /**
     * Upper-case HH is the 24-hour clock (00-23), so a time of 13:05:09 formats as 130509,
     * distinct from 01:05:09.
     */
    public static final String TIME_FORMAT_SECOND      = "HHmmss";

    /**
     * 打印格式(yyyy/MM/dd HH:mm:ss)
     */
    public static final String PRINT_DATE_FORMAT       = "yyyy/MM/dd HH:mm:ss";

    /**
     * 打印时分格式
     */
    public static final String PRINT_TIME_FORMAT       = "MM/dd HH:mm";

    /**
     * 打印时分秒格式
     */
    public static final String PRINT_SECOND_FORMAT     = "MM/dd HH:mm:ss";

    /**
     * 日期摘要格式(yyyyMMddHHmmss)
     */
    public static final String DIGEST_DATE_FORMAT      = "yyyyMMddHHmmss";

    /**
     * A null date yields an empty string, unlike format(Date, String), which yields null.
     */
    public static final String getPeriodDateString(Date date) {
        if (null == date) {
            return "";
        }

        return getFormat(PERIOD_DT_FORMAT).format(date);
    }

    /**
     * 获取日期格式化器
     *
     * @param format
     * @return
     */
    public static final DateFormat getFormat(String format) {
        // Turning leniency off makes parse reject out-of-range fields such as month 13 instead of
        // rolling them into the next year. A new instance per call avoids sharing one
        // SimpleDateFormat, which is not thread-safe.
        DateFormat df = new SimpleDateFormat(format);
        df.setLenient(false);
        return df;
    }

    /**
     * 严格解析'yyyy-MM-dd HH:mm:ss'格式的日期
     *
     * @param sDate
     * @return
     */
    public static Date parseDateNewFormat(String sDate) {

        SimpleDateFormat dateFormat = new SimpleDateFormat(WEB_DATE_FORMAT);
        Date d = null;
        dateFormat.setLenient(false);
        // Null input skips parsing and returns the initial null, and a ParseException also returns
        // null, so callers cannot tell the two cases apart.
        if (sDate != null) {
            try {
                d = dateFormat.parse(sDate);
            } catch (ParseException ex) {
                return null;
            }
        }
        return d;
    }

    /**
     * 根据格式转换字符型日期为date型日期
     *
     * @param sDate
     * @param format
     * @return
     */
    public static Date parseDate(String sDate, String format) {
        // Blank input returns null before any formatter is built. The formatter keeps the lenient
        // default, so an out-of-range field rolls into the next unit, and parse(String) reads from
        // the start of the text and may stop before trailing characters.
        if (StringUtil.isBlank(sDate)) {
            return null;
        }
        DateFormat df = new SimpleDateFormat(format);
        try {
            return df.parse(sDate);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 根据格式转换字符型日期为date型日期
     *
     * @param sDate
     * @param format
     * @return
     */
    public static Date parseDate(String sDate, String format, boolean lenient) {
        if (StringUtil.isBlank(sDate)) {
            return null;
        }
        DateFormat df = new SimpleDateFormat(format);
        // The caller chooses strictness: false rejects out-of-range fields, and true lets them
        // roll over.
        df.setLenient(lenient);
        try {
            return df.parse(sDate);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 将'yyyy-MM-dd HH:mm:ss'的样式化日期转换成date型
     *
     * @param sDate
     * @return
     */
    public static Date parseDate(String sDate) {
        if (StringUtil.isBlank(sDate)) {
            return null;
        }
        // Works like the two-argument overload with WEB_DATE_FORMAT fixed, including its lenient
        // parsing.
        DateFormat df = new SimpleDateFormat(WEB_DATE_FORMAT);
        try {
            return df.parse(sDate);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 获取两个日期内的差值(one为较小的一个日期)
     *
     * @param one
     *            较小的日期
     * @param two
     *            较大的日期
     * @return
     */
    public static long getDiffDays(Date one, Date two) {
        // Only the millisecond difference is used. Integer division truncates toward zero, so
        // dates 36 hours apart give 1, and a first date later than the second gives a negative
        // count.
        Calendar sysDate = new GregorianCalendar();
        sysDate.setTime(one);
        Calendar failDate = new GregorianCalendar();
        failDate.setTime(two);
        // 得到两个日期相差天数
        return (failDate.getTimeInMillis() - sysDate.getTimeInMillis()) / (24 * 60 * 60 * 1000);
    }

    /**
     * 获取两个日期相差的小时(one为较小的一个日期)
     *
     * @param one
     *            较小的日期
     * @param two
     *            较大的日期
     * @return
     */
    public static long getDiffHours(Date one, Date two) {
        // Same as getDiffDays but in hours: 90 minutes apart gives 1.
        Calendar sysDate = new GregorianCalendar();
        sysDate.setTime(one);
        Calendar failDate = new GregorianCalendar();
        failDate.setTime(two);
        // 得到两个日期相差小时数
        return (failDate.getTimeInMillis() - sysDate.getTimeInMillis()) / (60 * 60 * 1000);
    }

    /**
     * 获取当天开始时间
     *
     * @return
     */
    public static Date getDayStart() {
        // Formats the current instant to its calendar date in the default time zone, appends
        // midnight and reparses it with the lenient parseDate overload, so the result has zero
        // milliseconds.
        DateFormat dateFormat = getFormat(CALENDAR_DT_FORMAT);
        Date now = new Date();
        // 格式化当前时间
        String sStart = dateFormat.format(now) + " 00:00:00";
        return parseDate(sStart, WEB_DATE_FORMAT);
    }

    /**
     * 获取当天结束时间
     *
     * @return
     */
    public static Date getDayEnd() {
        // The appended 23:59:59 has zero milliseconds, so the result falls one second before the
        // next day begins, and the last second of the day lies after it.
        DateFormat dateFormat = getFormat(CALENDAR_DT_FORMAT);
        Date now = new Date();
        // 格式化当前时间
        String sEnd = dateFormat.format(now) + " 23:59:59";
        return parseDate(sEnd, WEB_DATE_FORMAT);
    }

    /**
     * 格式化日期
     *
     * @param date
     * @param format
     * @return
     */
    public static String format(Date date, String format) {
        if (date == null) {
            return null;
        }
        // A null date returns null rather than an empty string.
        return new SimpleDateFormat(format).format(date);
    }

    /**
     * 格式化日期
     *
     * @param date
     * @return
     */
    public static String format(Date date) {
        // Uses the 24-hour WEB_DATE_FORMAT pattern.
        return format(date, WEB_DATE_FORMAT);
    }

    /**
     * 增加日期中的小时
     *
     * @param date
     *            需要被增加的日期
     * @param hours
     *            要增加的小时数量（负数的时候表示做减法）
     * @return
     */
    public static Date addHour(Date date, int hours) {
        // When ObjectUtil.isNull reports the date as null, null is returned. Calendar.add carries
        // into the day, so 23:00 plus 2 hours gives 01:00 on the next day.
        if (ObjectUtil.isNull(date)) {
            return null;
        }
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.HOUR_OF_DAY, hours);
        return calendar.getTime();
    }

    /**
     * 加减日期{@link Calendar}中的某一个方面
     *
     * @param date
     *            需要被增加的日期
     * @param distance
     *            要加减多少
     * @param unit
     *            加减的单位
     * @return
     */
    public static Date addTime(Date date, int distance, int unit) {
        // A null date is returned as it is. unit is a Calendar field constant such as
        // Calendar.MINUTE, and a negative distance subtracts.
        if (date == null) {
            return date;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(unit, distance);
        return cal.getTime();
    }

    /**
     * 转化时间类型为固定格式化日期
     *
     * @param time
     * @return
     */
    public static String format(Long time) {
        // Treats time as epoch milliseconds and formats it with WEB_DATE_FORMAT.
        return format(time, WEB_DATE_FORMAT);
    }

    /**
     * 格式化日期
     *
     * @param time
     * @param format
     * @return
     */
    public static String format(Long time, String format) {
        // DateFormat.format(Object) accepts a Number as epoch milliseconds. A null time returns
        // null even though the formatter is already built.
        DateFormat df = new SimpleDateFormat(format);
        return time == null ? null : df.format(time);
    }

    /**
     * 比较两个时间的顺序
     *
     * @param time1
     * @param time2
     * @param formatStr
     * @return
     */
    public static int compareStrDateTime(String time1, String time2, String formatStr) {
        // All three strings must pass AssertUtil.notBlank before any parsing happens.
        AssertUtil.notBlank(time1, "两个日期比较，time1不能为空");
        AssertUtil.notBlank(time2, "两个日期比较，time2不能为空");
        AssertUtil.notBlank(formatStr, "两个日期比较，日期格式不能为空");
        // Both strings go through the lenient parseDate overload, which returns null when parsing
        // fails. The notNull checks below run before compareTo for that reason.
        Date date1 = DateUtil.parseDate(time1, formatStr);
        Date date2 = DateUtil.parseDate(time2, formatStr);
        AssertUtil.notNull(date1, "日期比较,格式化日期错误");
        AssertUtil.notNull(date2, "日期比较,格式化日期错误");
        // Date.compareTo yields -1, 0 or 1 as date1 is earlier than, equal to or later than date2.
        return date1.compareTo(date2);
    }

}
