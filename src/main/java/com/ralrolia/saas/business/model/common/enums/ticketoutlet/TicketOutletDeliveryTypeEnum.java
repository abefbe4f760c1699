/*
 * Four delivery types keyed by integer codes 1 to 4, each with a description, and resolved back
 * from a code through getByCode.
 */
package com.ralrolia.saas.business.model.common.enums.ticketoutlet;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

/**
 * @Purpose: 配送方式
 */
public enum TicketOutletDeliveryTypeEnum implements BaseEnum<Integer> {
	
	HERE(1, "内用/堂食"),
	DELIVERY(2, "外送"),
	PICK_UP(3, "自提"),
	PACK(4, "外带"),
	;
	
	private final Integer code;
	private final String desc;
	
	TicketOutletDeliveryTypeEnum(Integer code, String desc) {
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
	
	/**
	 * Linear scan using Objects.equals, so a null or unmatched code such as 5 returns null instead
	 * of throwing.
	 */
	public static TicketOutletDeliveryTypeEnum getByCode(Integer code) {
		TicketOutletDeliveryTypeEnum[] values = values();
		for (TicketOutletDeliveryTypeEnum value : values) {
			if (Objects.equals(value.code, code)) {
				return value;
			}
		}
		return null;
	}
	
}
