/*
 * Handset device models keyed by numeric-looking string codes, each also carrying an outlet type,
 * which every current constant sets to CASHIER. getByCode resolves a string code such as "903" to
 * its model.
 */
package com.ralrolia.saas.business.model.common.enums.ticketoutlet;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

public enum TicketOutletHandsetDeviceTypeEnum implements BaseEnum<String> {
	
	SUN_MI_V2("902", "商米V2",TicketOutletTypeEnum.CASHIER),
	SUN_MI_V1S("903", "商米V1S",TicketOutletTypeEnum.CASHIER),
	KRY_NB60PRO("1001", "客如云NB60Pro",TicketOutletTypeEnum.CASHIER),

	;
	
	private final String code;
	private final String desc;
	/**
	 * Read through getTicketOutletType; it sits outside the BaseEnum code/desc pair.
	 */
	private final TicketOutletTypeEnum ticketOutletType;

	TicketOutletHandsetDeviceTypeEnum(String code, String desc,TicketOutletTypeEnum ticketOutletType) {
		this.code = code;
		this.desc = desc;
		this.ticketOutletType = ticketOutletType;
	}
	
	@Override
	public String code() {
		return this.code;
	}
	
	@Override
	public String desc() {
		return this.desc;
	}

	public TicketOutletTypeEnum getTicketOutletType() {
		return ticketOutletType;
	}


	/**
	 * Codes are compared as strings, so "0903" does not match "903"; unknown or null codes return
	 * null.
	 */
	public static TicketOutletHandsetDeviceTypeEnum getByCode(String code) {
		TicketOutletHandsetDeviceTypeEnum[] values = values();
		for (TicketOutletHandsetDeviceTypeEnum value : values) {
			if (Objects.equals(value.code, code)) {
				return value;
			}
		}
		return null;
	}
	
}
