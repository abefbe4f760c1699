/*
 * Supplies cutoff times measured back from the current system clock, recomputed on every call, for
 * the shop's fulfilment, cleanup, retention, sync and print windows. Some methods return a Date,
 * one returns epoch milliseconds and the rest return a string from DateUtil.format, so callers
 * must use the form their comparison expects. Two methods are static and can be called without the
 * Spring bean.
 */
package com.ralrolia.saas.kds.repository.config;

import com.ralrolia.saas.kds.prod.common.util.DateUtil;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import lombok.Data;

import org.springframework.stereotype.Component;

@Data
@Component
public class ShopConfig {

    /**
     * 订单履约时间
     */
    public String getFulfillDate() {
        // Example: called at 20:00, this yields 06:00 the same day as a string, and
        // getValidFulfillDate uses the same 14-hour offset but returns the Date itself.
        Long gmtModified = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(14);
        return DateUtil.format(new Date(gmtModified));
    }


    /**
     * 订单取出时间
     */
    public Date getValidFulfillDate() {
        Long gmtModified = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(14);
        return new Date(gmtModified);
    }

    /**
     * 清理文件的时间（2h）
     */
    public Date getClearFileTime() {
        // The cutoff is two hours back, so a call at 10:30 gives 08:30.
        Long gmtModified = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(2);
        return new Date(gmtModified);
    }


    /**
     * 出餐流水保留日期
     */
    public String getStrokeRecordDate() {
        // The cutoff is six hours back, so a call at 18:00 gives 12:00 the same day, formatted.
        Long gmtModified = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(6);
        return DateUtil.format(new Date(gmtModified));
    }

    /**
     * 保留2天数据
     */
    public String getClearDate() {
        // getClearDate and getSyncDate compute the same two-day cutoff string independently, and
        // getOrderExpireTime uses the same offset as raw milliseconds.
        Long gmtModified = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2);
        return DateUtil.format(new Date(gmtModified));
    }

    /**
     * 同步订单数据截止日期
     */
    public String getSyncDate() {
        Long gmtModified = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2);
        return DateUtil.format(new Date(gmtModified));
    }

    /**
     * 订单完成拉单时间
     */
    public String getFinishCallOrderDate() {
        // The cutoff is ten minutes back, so a call at 12:05 gives 11:55.
        Long gmtModified = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(10);
        return DateUtil.format(new Date(gmtModified));
    }

    /**
     * 清除过期订单  保留2天数据
     */
    public static Long getOrderExpireTime() {
        // The value is epoch milliseconds rather than a Date or a formatted string.
        Long expireTime = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2);
        return expireTime;
    }

    /**
     * 出餐音打印半个小时前的数据
     */
    public static String getPrintTimeLimit() {
        // Unlike the instance getters, this is static and needs no ShopConfig instance, and its
        // window covers the last 30 minutes.
        Long gmtModified = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(30);
        return DateUtil.format(new Date(gmtModified));
    }

}
