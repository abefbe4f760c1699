/*
 * Order sources keyed by integer codes 1 to 9, each with a description and a separate showText for
 * display. Of these constants, only POS has a showText that differs from its description.
 * getByCode maps a stored code back to its source.
 */
package com.ralrolia.saas.business.model.common.enums.ticketoutlet;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

/**
 * @Purpose: 订单来源
 */
public enum TicketOutletOrderSourceEnum implements BaseEnum<Integer> {
	
	TINY_APP(1, "扫码点餐", "扫码点餐"),
	MEITUAN_TAKEOUT(2, "美团(含外卖及在线点单)", "美团(含外卖及在线点单)"),
	ELEME_TAKEOUT(3, "饿了么外卖", "饿了么外卖"),
	POS(4, "POS", "收银POS"),
	K_MOBILE(5, "掌上客如云", "掌上客如云"),
	DOUYIN_TAKEOUT(6, "抖音(含外卖及在线点单)", "抖音(含外卖及在线点单)"),
	OPEN_PLATFORM(7, "开放平台", "开放平台"),
	THIRD(8, "三方设备", "三方设备"),
	JINGDONG_TAKEOUT(9, "京东外卖", "京东外卖"),
	;
	
	private final Integer code;
	private final String desc;

	/**
	 * Display label returned by showText(); it is kept apart from desc so the two can differ, as
	 * they do for POS.
	 */
	private final String showText;

	TicketOutletOrderSourceEnum(Integer code, String desc,String showText) {
		this.code = code;
		this.desc = desc;
		this.showText = showText;
	}
	
	@Override
	public Integer code() {
		return this.code;
	}
	
	@Override
	public String desc() {
		return this.desc;
	}

	public String showText() {
		return this.showText;
	}

	/**
	 * Returns null for null or out-of-range codes such as 0 or 10.
	 */
	public static TicketOutletOrderSourceEnum getByCode(Integer code) {
		TicketOutletOrderSourceEnum[] values = TicketOutletOrderSourceEnum.values();
		for (TicketOutletOrderSourceEnum value : values) {
			if (Objects.equals(value.code, code)) {
				return value;
			}
		}
		return null;
	}
	
}
