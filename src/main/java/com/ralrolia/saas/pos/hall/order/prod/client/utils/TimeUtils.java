/*
 * Static time helpers for order code, adding to the base TimeUtil. They test whether now or a
 * given instant falls in a date range or a daily HH:mm window, pick the earlier or later of two
 * nullable dates, and set a clock time on a given day. They also turn seconds into an hours and
 * minutes label, count calendar days inclusively, and name weekdays. The day counter builds on
 * generateAppointTime, and the HH:mm window check builds on the two private rounding helpers. The
 * only shared state is constants and a logger.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.utils;

import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.DateUtil;
import com.ralrolia.saas.pos.common.util.TimeUtil;
import com.ralrolia.saas.pos.common.utils.AssertUtils;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * 时间工具
 */
public class TimeUtils extends TimeUtil {
    private static final Logger LOGGER = LoggerFactory.getLogger("ORDER_MODULE");
    private static final String DAY = "yyyyMMdd";




    /**
     * Milliseconds in one day, 86,400,000, which fits in an int; calculateTimeDays divides by it.
     */
    private static final int DAY_MINI_SECONDS = 60 * 60 * 24 * 1000;

    private static final int INT_SIXTY = 60;



    /**
     * 获取当前时间是否处于指定日期范围之内
     *
     * 时间的比较即为字符串的比较
     *
     *
     * @param startStr 开始时间，需要满足时间格式要求 String yyyyMMdd
     * @param endStr 结束时间，需要满足时间格式要求 String yyyyMMdd
     * @return
     */
    public static boolean isInDate(String startStr, String endStr) {
        // Both bounds and today are plain yyyyMMdd digit strings of fixed width, so comparing them
        // as strings orders them like dates and keeps both ends inclusive. Removing '-' and '/'
        // lets "2024-09-11" and "2024/09/11" match "20240911". A null bound throws here, is
        // caught, and gives false.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(DAY);
            String now = sdf.format(new Date());
            startStr = startStr.replaceAll("-", "").replaceAll("/", "");
            endStr = endStr.replaceAll("-", "").replaceAll("/", "");
            return now.compareTo(startStr) >= 0 && now.compareTo(endStr) <= 0;
        } catch (Exception e) {
            LoggerUtil.error(LOGGER, "时间格式错误 start:{0},end:{1},fm:{2}", startStr, endStr);
            return false;
        }
    }

    /**
     * 获取当前时间是否处于指定的当天时间段之内
     *
     * @param startStr 开始时间，格式为 HH:mm
     * @param endStr 结束时间，格式为 HH:mm
     * @return true 表示在时间范围，false 表示不在
     */
    public static boolean isInTime(String startStr, String endStr) {
        return isInTime(new Date(), startStr, endStr);
    }

    /**
     * 判断目标时间是否处于目标当天的指定时间段之内
     *
     * @param targetTime 目标时间
     * @param startStr 开始时间，格式为 HH:mm
     * @param endStr 结束时间，格式为 HH:mm
     * @return true 表示在时间范围，false 表示不在
     */
    public static boolean isInTime(Date targetTime, String startStr, String endStr) {
        // The window is laid on the calendar day of targetTime in the default time zone. Any
        // exception here, such as a failed assert on a pattern that won't parse, is logged and
        // gives false.
        try {
            String today = DateUtil.format(targetTime, "yyyy-MM-dd");

            String startDateTimeStr = today + " " + startStr;
            Date startDateTime = DateUtil.parseDate(startDateTimeStr, "yyyy-MM-dd HH:mm");
            AssertUtil.notNull(startDateTime, "开始时间格式错误, value: " + startDateTimeStr);
            // The start is moved to second 0 and the end to second 59.999, so the whole end minute
            // counts. With "09:00" and "10:30", a target of 10:30:45 is inside. If start is later
            // than end, no target can be inside.
            startDateTime = getStartOfSecond(startDateTime);

            String endDateTimeStr = today + " " + endStr;
            Date endDateTime = DateUtil.parseDate(endDateTimeStr, "yyyy-MM-dd HH:mm");
            AssertUtil.notNull(endDateTime, "结束时间格式错误, value: " + endDateTimeStr);
            endDateTime = getEndOfSecond(endDateTime);

            return targetTime.getTime()>=startDateTime.getTime() && targetTime.getTime()<=endDateTime.getTime();
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER, "时间格式错误 start:{0}, end:{1}", startStr, endStr);
            return false;
        }
    }

    /**
     * 判断目标时间是否处于指定时间范围之内
     * @param targetTime
     * @param rangeOfStartTime
     * @param rangeOfEndTime
     * @return
     */
    public static boolean isInTime(Date targetTime, Date rangeOfStartTime, Date rangeOfEndTime) {
        return targetTime.getTime()>=rangeOfStartTime.getTime() && targetTime.getTime()<=rangeOfEndTime.getTime();
    }

    /**
     * 返回两个时间中较小的一个
     *
     * @param time1
     * @param time2
     * @return
     */
    public static Date minTime(Date time1, Date time2) {
        // A null argument is ignored in favour of the other, and two nulls give null. When the
        // times are equal, time2 is returned because before() is false.
        if (time1==null && time2==null) {
            return null;
        }
        if (time1!=null && time2==null) {
            return time1;
        }
        if (time1==null && time2!=null) {
            return time2;
        }
        return (time1.before(time2)) ? time1 : time2;
    }

    /**
     * 返回两个时间中较大的一个
     *
     * @param time1
     * @param time2
     * @return
     */
    public static Date maxTime(Date time1, Date time2) {
        // The null rules match minTime. On equal times, time2 is returned because after() is
        // false.
        if (time1==null && time2==null) {
            return null;
        }
        if (time1!=null && time2==null) {
            return time1;
        }
        if (time1==null && time2!=null) {
            return time2;
        }
        return (time1.after(time2)) ? time1 : time2;
    }

    /**
     * 依据日期将指定时间（小时:分钟） 格式化为时间
     *
     * @param dayTime 指定日期
     * @param hourMinuteStr 时间表达式，HH:mm:ss 或 HH:mm
     * @return 指定日期的时间执行时间
     */
    public static Date generateAppointTime(Date dayTime, String hourMinuteStr) {
        AssertUtils.notNull(dayTime, CommonErrorCode.ILLEGAL_PARAMETERS, "格式化时间，指定日期为空");
        AssertUtils.notBlank(hourMinuteStr, CommonErrorCode.ILLEGAL_PARAMETERS, "格式化时间，指定时间格式为空");

        // The date part of dayTime is kept, and the hour, minute and second are replaced. "10:30"
        // gives 10:30:00.000 and "10:30:15" gives 10:30:15.000. Parts that aren't numbers make
        // parseInt throw. Calendar is lenient by default, so "25:00" rolls into the next day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dayTime);

        String[] timeArr = hourMinuteStr.split(":");
        if (timeArr.length == 2) {
            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(timeArr[0]));
            calendar.set(Calendar.MINUTE, Integer.parseInt(timeArr[1]));
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTime();
        }
        else if (timeArr.length == 3) {
            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(timeArr[0]));
            calendar.set(Calendar.MINUTE, Integer.parseInt(timeArr[1]));
            calendar.set(Calendar.SECOND, Integer.parseInt(timeArr[2]));
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTime();
        }
        else {
            throw new CommonBizException(CommonErrorCode.ILLEGAL_PARAMETERS, "格式化时间，时间格式错误");
        }
    }

    /**
     * 获取指定时间的秒的开始时间：例如 2016-05-12 10:11:22 返回 2016-05-12 10:11:00
     *
     * @param date 指定时间
     * @return 秒的起始时间
     */
    private static Date getStartOfSecond(Date date) {
        // Zeroes the seconds and milliseconds, so 10:11:22 becomes 10:11:00, the first instant of
        // its minute.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * 获取指定时间的秒的最后时间：例如 2016-05-12 10:11:22 返回 2016-05-12 10:11:59
     *
     * @param date 指定时间
     * @return 秒的结束时间
     */
    private static Date getEndOfSecond(Date date) {
        // Sets seconds to 59 and milliseconds to 999, the last instant of the minute, so an
        // inclusive end check covers that whole minute.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }

    /**
     * Whole minutes are kept and leftover seconds are dropped. 3725 gives 62 minutes, which is 1
     * hour and 2 minutes, "1小时2分钟". 3600 gives "1小时" with no minute part. 0 to 59 gives "0分钟", and
     * a negative value gives "-".
     */
    public static String transSecondsTime(long secondsTime){
        StringBuilder timeDesc = new StringBuilder();

        long M = 60;

        if (secondsTime >= 0 && secondsTime <M) {
            timeDesc.append("0分钟");
        } else if (secondsTime >= M) {

            long totalMinute = secondsTime / M;

            long hour = totalMinute / M;
            long minute = totalMinute % M;
            if (hour > 0) {
                timeDesc.append(hour);
                timeDesc.append("小时");
            }
            if (minute > 0) {
                timeDesc.append(minute);
                timeDesc.append("分钟");
            }
        } else {
            timeDesc.append("-");
        }

        return timeDesc.toString();
    }

    /**
     * 计算时间的天数
     * @param startTime
     * @param endTime
     * @return
     */
    public static int calculateTimeDays(Date startTime, Date endTime) {
        AssertUtils.notNull(startTime, CommonErrorCode.ILLEGAL_PARAMETERS, "计算时间天数，开始时间为空");
        AssertUtils.notNull(endTime, CommonErrorCode.ILLEGAL_PARAMETERS, "计算时间天数，结束时间为空");
        // 取的是开始日期的零点和结束日期的零点
        Date startZeroTime = generateAppointTime(startTime, "00:00:00");
        Date endZeroTime = generateAppointTime(endTime, "00:00:00");
        // Both times are first set to midnight, so only calendar dates count. 2024-09-11 11:31 to
        // 2024-09-13 08:00 spans exactly 2 days, the ceil keeps 2, and the +1 makes the count
        // inclusive, giving 3. The same day gives 1, and an end one day before the start gives 0.
        double daysDouble = new Double((endZeroTime.getTime()-startZeroTime.getTime())) / new Double(DAY_MINI_SECONDS);
        int days = (int)(Math.ceil(daysDouble));
        return days+1;
    }

    /**
     * 构建星期描述
     * @param weeks
     * @return
     */
    public static String buildWeekDesc(List<Integer> weeks) {
        if (CollectionUtil.isEmpty(weeks)) {
            return null;
        }
        // Any list of seven entries returns "全部" without checking its values.
        if (weeks.size()==7) {
            return "全部";
        }
        StringBuilder weekDesc = new StringBuilder();
        // Values 1 to 7 map to Monday through Sunday, and nulls or other values are skipped. After
        // the loop the last "、" is cut off, so [1,3] gives "周一、周三". If every entry is skipped, the
        // result is an empty string, not null.
        for (Integer week : weeks) {
            if (week == null) {
                continue;
            }
            if (week == 1) {
                weekDesc.append("周一、");
            } else if (week == 2) {
                weekDesc.append("周二、");
            } else if (week == 3) {
                weekDesc.append("周三、");
            } else if (week == 4) {
                weekDesc.append("周四、");
            } else if (week == 5) {
                weekDesc.append("周五、");
            } else if (week == 6) {
                weekDesc.append("周六、");
            } else if (week == 7) {
                weekDesc.append("周日、");
            }
        }
        if (weekDesc.length() > 0) {
            return weekDesc.substring(0, weekDesc.length()-1);
        }
        return weekDesc.toString();
    }

    /**
     * Prints the inclusive day count from a fixed start time to now.
     */
    public static void main(String[] args) {

        Date startTime = DateUtil.parseDate("2024-09-11 11:31:00", "yyyy-MM-dd HH:mm:ss");
        Date endTime = new Date();

        int timeDays = calculateTimeDays(startTime, endTime);
        System.out.println(timeDays);
    }

}
