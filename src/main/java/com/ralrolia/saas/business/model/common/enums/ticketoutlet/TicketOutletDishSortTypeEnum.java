/*
 * Two dish sort orders keyed by integer codes 1 and 2. A code can be resolved from an Integer
 * through getByCode, or from text through getByCodeStr, which parses the text and then delegates.
 */
package com.ralrolia.saas.business.model.common.enums.ticketoutlet;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

/**
 * @Purpose: 菜品排序方式
 */
public enum TicketOutletDishSortTypeEnum implements BaseEnum<Integer> {
	
	BY_DISH(1, "按菜品排序"),
	BY_ORDER_TIME(2, "按下单时间"),
	;
	
	private final Integer code;
	private final String desc;
	
	TicketOutletDishSortTypeEnum(Integer code, String desc) {
		this.code = code;
		this.desc = desc;
	}
	
	@Override
	public Integer code() {
		return this.code;
	}
	
	@Override
	public String desc() {
		return this.desc;
	}
	
	public static TicketOutletDishSortTypeEnum getByCode(Integer code) {
		TicketOutletDishSortTypeEnum[] values = values();
		for (TicketOutletDishSortTypeEnum value : values) {
			if (Objects.equals(value.code, code)) {
				return value;
			}
		}
		return null;
	}
	
	/**
	 * Any parse failure returns null, e.g. "abc", or " 1" because the space is not trimmed. A
	 * valid number with no constant, such as "3", also returns null, while "2" gives
	 * BY_ORDER_TIME.
	 */
	public static TicketOutletDishSortTypeEnum getByCodeStr(String codeStr) {
		if (null == codeStr) {
			return null;
		}
		int code;
		try {
			code = Integer.parseInt(codeStr);
		} catch (Exception e) {
			return null;
		}
		return getByCode(code);
	}
	
}
