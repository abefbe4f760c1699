/*
 * Two device types whose string codes equal their constant names, exposed through code() and
 * desc() and resolved back by getByCode.
 */
package com.ralrolia.saas.business.model.common.enums.ticketoutlet;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

/**
 * @purpose:设备类型
 */
public enum TicketOutletDeviceTypeEnum implements BaseEnum<String> {
	
	POS("POS", "POS"),
	HANDSET_DEVICE("HANDSET_DEVICE", "手持设备"),
	;
	
	private final String code;
	private final String desc;
	
	TicketOutletDeviceTypeEnum(String code, String desc) {
		this.code = code;
		this.desc = desc;
	}
	
	@Override
	public String code() {
		return code;
	}
	
	@Override
	public String desc() {
		return desc;
	}
	
	/**
	 * Exact, case-sensitive match: "pos" or null gives null, so callers must null-check the
	 * result.
	 */
	public static TicketOutletDeviceTypeEnum getByCode(String code) {
		TicketOutletDeviceTypeEnum[] values = TicketOutletDeviceTypeEnum.values();
		for (TicketOutletDeviceTypeEnum value : values) {
			if (Objects.equals(value.code, code)){
				return value;
			}
		}
		return null;
	}
	
}
