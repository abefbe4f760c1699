/*
 * Holds the time limits for reversing a checked-out order: a day count, an hour count, and a type
 * code that selects which of the two applies. getDefault supplies the standard values, and the
 * rest are plain accessors.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import com.ralrolia.saas.pos.base.settings.common.enums.OrderReverseTimeLimitTypeEnum;

/**
 * 反结账配置
 */
public class OrderReverseSettingDTO {
	
	/**
	 * 订单反结算营业日时间限制（天）
	 */
	private int orderReverseBusinessDayTimeLimitDay;
	
	/**
	 * 订单反结算结账时间限制（小时）
	 */
	private int orderReverseCheckoutTimeLimitHour;
	
	/**
	 * 订单反结算时间限制类型：如果是营业日，则指向orderReverseBusinessDayTimeLimitDay。
	 * 如果是结账时间，则指向orderReverseCheckoutTimeLimitHour
	 */
	private String orderReverseTimeLimitType;
	
	/**
	 * Returns a new instance with 1 day and 72 hours and the type set to the CHECKOUT_TIME code,
	 * so under the type rule the 72-hour limit is the one in force.
	 */
	public static OrderReverseSettingDTO getDefault() {
		OrderReverseSettingDTO orderReverseSettingDTO = new OrderReverseSettingDTO();
		orderReverseSettingDTO.setOrderReverseBusinessDayTimeLimitDay(1);
		orderReverseSettingDTO.setOrderReverseCheckoutTimeLimitHour(72);
		orderReverseSettingDTO.setOrderReverseTimeLimitType(OrderReverseTimeLimitTypeEnum.CHECKOUT_TIME.getCode());

		return orderReverseSettingDTO;
	}
	
	/**
	 * Primitive int, so an instance not built through getDefault reads 0 here and in the hour
	 * limit until set.
	 */
	public int getOrderReverseBusinessDayTimeLimitDay() {
		return orderReverseBusinessDayTimeLimitDay;
	}
	
	public void setOrderReverseBusinessDayTimeLimitDay(int orderReverseBusinessDayTimeLimitDay) {
		this.orderReverseBusinessDayTimeLimitDay = orderReverseBusinessDayTimeLimitDay;
	}
	
	public int getOrderReverseCheckoutTimeLimitHour() {
		return orderReverseCheckoutTimeLimitHour;
	}
	
	public void setOrderReverseCheckoutTimeLimitHour(int orderReverseCheckoutTimeLimitHour) {
		this.orderReverseCheckoutTimeLimitHour = orderReverseCheckoutTimeLimitHour;
	}
	
	public String getOrderReverseTimeLimitType() {
		return orderReverseTimeLimitType;
	}
	
	/**
	 * Takes a plain code string rather than the enum, and stores it with no check that it matches
	 * a known code.
	 */
	public void setOrderReverseTimeLimitType(String orderReverseTimeLimitType) {
		this.orderReverseTimeLimitType = orderReverseTimeLimitType;
	}
}
