/*
 * Holds the time limit for reversing a signed order: a type string choosing BUSINESS_DAY or
 * CHECKOUT by its comment, a limit in business days and a limit in checkout hours. Both limits are
 * kept side by side whatever the type. This class does not pick one, so the reader must use the
 * type to decide which number applies.
 */
package com.ralrolia.business.setting.dto.order;

/**
 * @Description 已签单订单冲正时限设置
 */

public class OrderReverseTimeLimitSettingDto {

    /**
     * 已签单订单营业日时限（天）
     */
    private Integer orderReverseBusinessDayTimeLimitDay;

    /**
     * 已签单订单结账时限（小时）
     */
    private Integer orderReverseCheckoutTimeLimitHour;

    /**
     * 时限限制类型：BUSINESS_DAY营业日时限，CHECKOUT结账时限
     */
    private String orderReverseTimeLimitType;

    public Integer getOrderReverseBusinessDayTimeLimitDay() {
        return orderReverseBusinessDayTimeLimitDay;
    }

    public void setOrderReverseBusinessDayTimeLimitDay(Integer orderReverseBusinessDayTimeLimitDay) {
        this.orderReverseBusinessDayTimeLimitDay = orderReverseBusinessDayTimeLimitDay;
    }

    public Integer getOrderReverseCheckoutTimeLimitHour() {
        return orderReverseCheckoutTimeLimitHour;
    }

    public void setOrderReverseCheckoutTimeLimitHour(Integer orderReverseCheckoutTimeLimitHour) {
        this.orderReverseCheckoutTimeLimitHour = orderReverseCheckoutTimeLimitHour;
    }

    public String getOrderReverseTimeLimitType() {
        return orderReverseTimeLimitType;
    }

    public void setOrderReverseTimeLimitType(String orderReverseTimeLimitType) {
        this.orderReverseTimeLimitType = orderReverseTimeLimitType;
    }
}
