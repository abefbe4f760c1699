/*
 * Static helpers that turn Date values into strings and back through SimpleDateFormat patterns
 * held as constants, shift dates by days, months, minutes or seconds, and build relative labels
 * such as today or yesterday. Most formatters come from a fresh non-lenient instance made per call
 * by getFormat, getNewDateFormat or getDateFormat. Parse failures are mostly rethrown as unchecked
 * RuntimeException. Null or blank input gives null, an empty string or zero depending on the
 * method, and all calendar work uses the default time zone.
 */
package com.ralrolia.saas.hall.common.util;

import com.google.common.collect.Lists;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

public class DateUtils {

    public final static String SIMPLE = "yyyy-MM-dd HH:mm:ss";
    public final static String DT_SIMPLE = "yyyy-MM-dd";
    public final static String DT_SIMPLE_CHINESE = "yyyy年MM月dd日";
    public final static String DT_SHORT = "yyyyMMdd";
    public final static String DT_LONG = "yyyyMMddHHmmss";
    public final static String HMS_FORMAT = "HH:mm:ss";
    public final static String SIMPLE_FORMAT = "yyyy-MM-dd HH:mm";
    /**
     * A single S prints milliseconds without padding, so 5 ms prints as 5 and 50 ms as 50, and the
     * string length varies.
     */
    public final static String DT_LONG_MILL = "yyyyMMddHHmmssS";
    public final static String HM_FORMAT = "HH:mm";
    public final static String MD_FORMAT = "MM-dd";
    public final static String DT_LONG_CHINESE = "yyyy年MM月dd日 HH:mm";
    public final static String CALENDAR_DT_FOTMAT = "yyyy-MM-dd";
    public final static String CHINESE_MOUTH_FORMAT = "M月";

    public static final String PERIOD_DT_FOTMAT = "yyyy.MM.dd";

    public static final String FL = "yyyy-MM-dd HH:mm:ss";

    public static final String PERIOD_WITH_HOUR_AND_MINUTE_FOTMAT = "yyyy.MM.dd HH:mm";

    public static final String WEB_FORMAT = "yyyy-MM-dd";

    public static final String MONTH_DAY_HOUR_MINUTE_FORMAT = "MM-dd HH:mm";

    /**
     * 60 * 60 * 24 = 86400; addDays treats every day as exactly this long.
     */
    public static final long ONE_DAY_SECONDS = 60 * 60 * 24;

    /**
     * 默认String to date 转换
     *
     * @param dateStr
     * @return
     */
    public static final Date str2DateInSimpleFormat(String dateStr) {
        if (StringUtils.isBlank(dateStr)) {
            return null;
        }
        try {
            // Uses SIMPLE_FORMAT, which stops at minutes, not SIMPLE. Parsing ends with the
            // pattern, so trailing seconds are ignored rather than rejected, while a string
            // without minutes fails and is wrapped in RuntimeException.
            return getFormat(SIMPLE_FORMAT).parse(dateStr);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 根据参数格式将String转换为Date
     *
     * @param dateStr
     * @param formatStr
     * @return
     */
    public static Date parseDate(String dateStr, String formatStr) {
        // If either argument is blank, the method returns null instead of throwing.
        if (StringUtils.isBlank(dateStr) || StringUtils.isBlank(formatStr)) {
            return null;
        }
        Date date = null;
        try {
            date = getFormat(formatStr).parse(dateStr);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return date;
    }

    /**
     * 根据模式将Date转换为String
     *
     * @param formatStr
     * @return
     */
    public static String formatDate(Date date, String formatStr) {
        // Missing input returns null here, whereas the one-argument formatters below return an
        // empty string.
        if (null == date || StringUtils.isBlank(formatStr)) {
            return null;
        }
        String dateStr = null;
        try {
            dateStr = getFormat(formatStr).format(date);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return dateStr;
    }


    /**
     * 时间转年月日时分秒
     */
    public static String formatFL(Date date) {
        if (date == null) {
            return "";
        } else {
            return getFormat("yyyy-MM-dd HH:mm:ss").format(date);
        }
    }

    /**
     * 时间转年月日时分秒格式的str
     *
     * @param date
     * @return
     */
    public final static String dtLongWebFormat(Date date) {
        if (null == date) {
			return "";
		}
        return getFormat(FL).format(date);
    }

    /**
     * 日历格式 2012-08-13
     *
     * @param date
     * @return
     */
    public final static String calendarFormat(Date date) {
        if (null == date) {
			return "";
		}
        return getFormat(CALENDAR_DT_FOTMAT).format(date);
    }

    /**
     * 时间转年月日时分格式的str
     *
     * @param date
     * @return
     */
    public final static String getSimpleFormat(Date date) {
        if (null == date) {
			return "";
		}
        return getFormat(SIMPLE_FORMAT).format(date);
    }

    public final static String getPeriodDateString(Date date) {
        if (null == date) {
			return "";
		}
        return getFormat(PERIOD_DT_FOTMAT).format(date);
    }

    public final static String getDateMiniteString(Date date) {
        if (null == date) {
            return "";
        }
        return getFormat(PERIOD_WITH_HOUR_AND_MINUTE_FOTMAT).format(date);
    }

    public final static String getPeriodWithHourAndMinutetring(Date date) {
        if (null == date) {
			return "";
		}
        // Uses the same pattern as getDateMiniteString, so the two methods return identical
        // strings.
        return getFormat(PERIOD_WITH_HOUR_AND_MINUTE_FOTMAT).format(date);
    }

    /**
     * 时间转年月日时分格式中文的str
     *
     * @param date
     * @return
     */
    public static final String dtLongChineseFormat(Date date) {
        if (null == date) {
			return "";
		}
        return getFormat(DT_LONG_CHINESE).format(date);
    }

    /**
     * 将网站的时间格式的字符串转换为date
     *
     * @param webDateFormatDate
     * @return
     */
    public static Date dateString2DateForwebDateFormat(String webDateFormatDate) {
        Date date = null;
        try {
            // There is no blank check, so an empty string fails to parse and surfaces as
            // RuntimeException rather than null.
            date = getFormat(FL).parse(webDateFormatDate);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        return date;
    }

    /**
     * <pre>将date的String 从sourceFormat 格式转换为 targetFormat格式</pre>
     *
     * @param date
     * @param sourceFormat
     * @param targetFormat
     * @return
     */
    public static String convertFormat(String date, String sourceFormat, String targetFormat) {
        try {
            // The text is parsed with sourceFormat and the resulting instant is reformatted. For
            // example, "0930" with source "HHmm" and target "HH:mm" gives "09:30".
            DateFormat sdf = getFormat(sourceFormat);
            Date d = sdf.parse(date);
            DateFormat tdf = getFormat(targetFormat);
            return tdf.format(d);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * SimpleDateFormat keeps mutable state, so a new instance per call avoids sharing one between
     * threads. Non-lenient mode rejects out-of-range fields such as month 13 instead of rolling
     * them into the next year.
     */
    public static final DateFormat getFormat(String format) {
        DateFormat df = new SimpleDateFormat(format);
        df.setLenient(false);
        return df;
    }

    public static final Date parseSimpleDateString(String stringDate) {
        try {
            return string2DateTime(stringDate);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }

    public static final Date string2DateTime(String stringDate) throws ParseException {
        // Null maps to null; any other failure stays a checked ParseException, which
        // parseSimpleDateString wraps.
        return stringDate == null ? null : getFormat("yyyy-MM-dd HH:mm:ss").parse(stringDate);
    }

    public static int getMinutes(String datetime) {
        // StringUtils.split drops empty tokens, so "09:05" gives ["09","05"] and 5 + 9*60 = 545. A
        // third part such as seconds is ignored, and fewer than two parts throws
        // ArrayIndexOutOfBoundsException.
        String[] datetimes = StringUtils.split(datetime, ':');
        String hour = datetimes[0];
        String minute = datetimes[1];
        int minutes = Integer.valueOf(minute);
        minutes += Integer.valueOf(hour) * 60;
        return minutes;
    }

    public static String parseMinutes(int minutes) {
        // This is the inverse of getMinutes: 545 gives "09:05". Hours do not wrap, so 1500 gives
        // "25:00".
        String hour = String.format("%02d", minutes / 60);
        String minute = String.format("%02d", minutes % 60);
        return hour + ":" + minute;
    }

    public static final Date getFirstTimeOfDate(Date date) {
        // Formatting to the day and reparsing with 00:00:00 appended gives local midnight. A null
        // date becomes " 00:00:00", which fails to parse and throws RuntimeException.
        String dateStr = dtSimpleFormat(date);
        return parseSimpleDateString(dateStr + " 00:00:00");
    }

    public static String formatAppDateString(Date date) {
        Date today = new Date();
        if (date == null) {
            return "";
        }
        String dateStr = dtSimpleFormat(date);
        String todayString = dtSimpleFormat(today);
        // Calendar days are compared as yyyy-MM-dd strings, so the time of day is irrelevant; both
        // labels keep a trailing space.
        if (dateStr.equals(todayString)) {
            return "今日 ";
        }
        String yesterdayString = dtSimpleFormat(increaseDate(today, -1));
        if (dateStr.equals(yesterdayString)) {
            return "昨日 ";
        }

        // For any other day only the unpadded month is shown, e.g. 3月, with no day or year.
        return getFormat(CHINESE_MOUTH_FORMAT).format(date);

    }

    public static String formatKbDateString(String timeInSecond) {
        if (StringUtils.isBlank(timeInSecond)) {
            return "";
        }
        // The input is epoch seconds. NumberUtils.toLong turns non-numeric text into 0, which
        // lands on the epoch's day, and the value is multiplied by 1000 to get milliseconds.
        long longTimeSecond = NumberUtils.toLong(timeInSecond);
        Calendar dateC = Calendar.getInstance();
        dateC.setTimeInMillis(longTimeSecond * 1000l);
        Calendar todayC = Calendar.getInstance();
        String dateStr = dtSimpleFormat(dateC.getTime());
        String todayString = dtSimpleFormat(todayC.getTime());
        if (dateStr.equals(todayString)) {
            return "今天";
        }
        String yesterdayString = dtSimpleFormat(increaseDate(todayC.getTime(), -1));
        if (dateStr.equals(yesterdayString)) {
            return "昨天";
        }
        // In the same year, MM-dd is shown with zeros stripped. "03-07" loses its leading 0 to
        // become "3-07", then "-0" becomes "-", giving "3-7"; "10-10" is untouched.
        if (todayC.get(Calendar.YEAR) == dateC.get(Calendar.YEAR)) {
            String monthDay = getFormat(MD_FORMAT).format(dateC.getTime());
            if (StringUtils.startsWith(monthDay, "0")) {
                monthDay = monthDay.substring(1);
            }
            return monthDay.replaceAll("-0", "-");
        }
        // Other years keep the year, with the same "-0" removal, so month 03 and day 07 become
        // "-3-7" after the year.
        String yearMonthDay = getFormat(CALENDAR_DT_FOTMAT).format(dateC.getTime());
        return yearMonthDay.replaceAll("-0", "-");
    }

    public static final String dtSimpleFormat(Date date) {
        return date == null ? "" : getFormat("yyyy-MM-dd").format(date);
    }

    public static final Date increaseDate(Date aDate, int days) {
        Calendar cal = Calendar.getInstance();
        // Calendar day arithmetic keeps the local clock time across daylight-saving changes and
        // rolls over month and year ends, unlike addDays.
        cal.setTime(aDate);
        cal.add(Calendar.DAY_OF_MONTH, days);
        return cal.getTime();
    }

    public static Date addMonths(Date date, int months) {
        Calendar calender = Calendar.getInstance();
        calender.setTime(date);
        // Calendar clamps the day to the target month's length, so the 31st plus one month lands
        // on the last day of the shorter month.
        calender.add(Calendar.MONTH, months);
        return calender.getTime();
    }

    public static String getShortBeforeDay(Date date) throws ParseException {
        Calendar cad = Calendar.getInstance();
        cad.setTime(date);
        // Steps back one calendar day and returns it as yyyyMMdd; the declared ParseException is
        // never thrown here.
        cad.add(Calendar.DAY_OF_MONTH, -1);
        return getFormat(DT_SHORT).format(cad.getTime());
    }


    /**
     * 获取以分钟为单位的时间
     *
     * @param date
     * @param minute
     * @return
     */
    public static Date getSpecifyDateMinute(Date date, int minute) {
        Calendar nowTime = Calendar.getInstance();
        nowTime.setTime(date);
        nowTime.add(Calendar.MINUTE, minute);
        Date expireTime = nowTime.getTime();
        return expireTime;
    }

    /**
     * 获取制定日期短时间格式
     *
     * @param date
     * @return
     * @throws ParseException
     */
    public static String getShortDay(Date date, int count) throws ParseException {
        Calendar cad = Calendar.getInstance();
        cad.setTime(date);
        // count may be negative; getShortBeforeDay is the count = -1 case.
        cad.add(Calendar.DAY_OF_MONTH, count);
        return getFormat(DT_SHORT).format(cad.getTime());
    }

    /**
     * 获取日期格式化对象
     * @param pattern
     * @return
     */
    public static DateFormat getNewDateFormat(String pattern)
    {
        DateFormat df = new SimpleDateFormat(pattern);
        df.setLenient(false);
        return df;
    }

    /**
     * 获取网页日期格式今天
     * @return
     */
    public static String getWebTodayString() {
        DateFormat df = getNewDateFormat(WEB_FORMAT);
        return df.format(new Date());
    }

    /**
     * 根据格式化
     * @param date
     * @param dateFormat
     * @return
     */
    public static String getDateString(Date date, DateFormat dateFormat)
    {
        if (date == null || dateFormat == null) return null;
        return dateFormat.format(date);
    }

    /**
     * 获取网页格式日期
     * @param date
     * @return
     */
    public static String getWebDateString(Date date)
    {
        // A null date gives null here, whereas calendarFormat with the same pattern gives an empty
        // string.
        DateFormat dateFormat = getNewDateFormat(WEB_FORMAT);
        return getDateString(date, dateFormat);
    }

    /**
     * 在原来时间上加天数
     * @param date1
     * @param days
     * @return
     */
    public static Date addDays(Date date1, long days)
    {
        // Days become seconds at a fixed 86400 each, so 2 days is 172800 s. Across a
        // daylight-saving change the local clock time therefore shifts by an hour, unlike with
        // increaseDate.
        return addSeconds(date1, days * ONE_DAY_SECONDS);
    }

    /**
     * 在指定时间上加秒
     * @param date1
     * @param secs
     * @return
     */
    public static Date addSeconds(Date date1, long secs)
    {
        // Works in plain epoch milliseconds, independent of time zone; date1 must not be null.
        return new Date(date1.getTime() + secs * 1000);
    }

    /**
     * 在指定时间上加指定分钟
     * @param date
     * @param minutes
     * @return
     */
    public static Date addMinutes(Date date, long minutes)
    {
        return new Date(date.getTime() + minutes * 60 * 1000);
    }

    /**
     * 在指定时间上减指定分钟
     * @param date
     * @param minutes
     * @return
     */
    public static Date subMinutes(Date date, long minutes)
    {
        return addMinutes(date, -1 * minutes);
    }

    /**
     * 根据日期转换为规定格式的字符串
     * @param date
     * @param format
     * @return
     */
    public static String dateToStr(Date date, String format)
    {
        if (date == null || StringUtils.isBlank(format)) return null;
        // Unlike formatDate, errors are not wrapped, so an invalid pattern throws
        // IllegalArgumentException directly.
        SimpleDateFormat lsdFormat = new SimpleDateFormat(format);
        return lsdFormat.format(date);
    }

    /**
     * 将日期毫秒转换到秒
     * @param date
     * @return
     */
    public static long convertDateMillis2Secs(Date date)
    {
        if (date == null) {
            return 0;
        }
        // Integer division truncates, so 1999 ms gives 1 s; a null date gives 0.
        return date.getTime()/1000;
    }

    public static long convertDateSecs2Millis(String searchSecods)
    {
        // Blank, null or non-numeric text becomes 0 through NumberUtils.toLong before the
        // multiplication by 1000.
        return NumberUtils.toLong(searchSecods)*1000;
    }

    /**
     * 根据格式，获取一个DateFormat
     * @param pattern
     * @return
     */
    private static DateFormat getDateFormat(String pattern)
    {
        // Unlike getFormat, a blank pattern is rejected with RuntimeException before any formatter
        // is built.
        if (StringUtils.isBlank(pattern)) {
            throw new RuntimeException("时间格式参数异常");
        }
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        df.setLenient(false);
        return df;
    }

    /**
     * 将格式为yyyy-mm-dd HH:mm:ss 的字符串转换为date类型时间
     * @param day
     * @return
     */
    public static Date getStartTime(String day)
    {
        if (StringUtils.isBlank(day)) {
            return null;
        }
        Date result = null;
        try {
            // Keeping the first ten characters, the yyyy-MM-dd part, means a full date-time string
            // resolves to local midnight of that day.
            if (day.length() > 10) {
                day = day.substring(0, 10);
            }
            result = getDateFormat(DT_SIMPLE).parse(day);
        } catch (Exception e) {
            // The original cause is dropped, so every parse or pattern error surfaces with this
            // same message.
            throw new RuntimeException("时间参数异常");
        }
        return result;
    }

    /**
     * 将格式为yyyy-mm-dd的字符串转换为date类型 23:59:59时间
     * @param day
     * @return
     */
    public static Date getEndTime(String day)
    {
        if (StringUtils.isBlank(day)) {
            return null;
        }
        Date result = null;
        try {
            if (day.length() > 10) {
                day = day.substring(0, 10);
            }
            // Parses the ten-character day with 23:59:59 appended. Milliseconds are zero, so an
            // instant such as 23:59:59.500 falls after the returned end.
            result = getDateFormat(SIMPLE).parse(day + " 23:59:59");
        } catch (Exception e) {
            throw new RuntimeException("时间参数异常");
        }
        return result;
    }

    /**
     * 获取较小的时间
     * @param newEndDay
     * @param oldEndDay
     * @return
     */
    public static Date getMinDay(Date newEndDay,Date oldEndDay) {
        // Returns the earlier date, or newEndDay when the two are equal; a null argument throws
        // NullPointerException.
        if (newEndDay.after(oldEndDay)) {
            return oldEndDay;
        } else if (newEndDay.before(oldEndDay)) {
            return newEndDay;
        }
        return newEndDay;
    }

    /**
     * 获取从开始日期起需检查的星期列表
     * @param total
     * @param startDay
     * @return
     */
    public static List<Integer> getCheckWeekList(Integer total,Date startDay) {
        List<Integer> checkWeeks = Lists.newArrayList();
        // Seven or more days cover the whole week, so the full list 1 to 7 is returned directly.
        if(total < 7){
            Calendar cal = Calendar.getInstance();
            // A total of zero or less skips the loop and returns an empty list.
            for(int i=0;i<total;i++){
                // Resetting to startDay on each pass makes the offset i days from the start rather
                // than cumulative.
                cal.setTime(startDay);
                cal.add(Calendar.DAY_OF_WEEK,i);
                // Calendar numbers Sunday 1 through Saturday 7. Subtracting 1 and mapping 0 to 7
                // gives Monday 1 through Sunday 7, so a Friday start with total 3 yields [5, 6,
                // 7].
                Integer weekIndex = cal.get(Calendar.DAY_OF_WEEK)-1;
                Integer week = (0==weekIndex) ? 7 :weekIndex;
                checkWeeks.add(week);
            }
        }else{
            checkWeeks = Lists.newArrayList(1,2,3,4,5,6,7);
        }
        return checkWeeks;
    }

    /**
     * 获得时间差
     * @param date1
     * @param date2
     * @return
     */
    public static long getTimeDifference(Date date1, Date date2) {
        // The absolute difference is floored to whole 24-hour periods, so argument order does not
        // matter and 47 hours gives 1.
        return Math.abs(date1.getTime() - date2.getTime()) / 1000 / 3600 / 24;
    }
}
