/*
 * Payment-mode groups, each pairing a string code "1" through "7", in declaration order, with a
 * Chinese label; unlike the other enums here it implements no BaseEnum and offers no lookup by
 * code.
 */
package com.ralrolia.pos.bill.prod.offline.dto.enums.paymode;

/**
 * 支付方式分组
 *
 */
public enum PayModeGroupEnum {
	REAL_PAY("1","在线支付"),
	KEEP_ACCOUNT("2","记账"),
	CARD("3","银行卡"),
	STORE("4","储值卡"),
	COUPON("5","自定义券类"),
	OTHER("6","自定义支付"),
	THREE_COUPON("7","第三方卷"),
	;

	private final String code;

	private final String desc;

	PayModeGroupEnum(String code, String desc) {
		this.code = code;
		this.desc = desc;
	}

	public String getCode() {
		return code;
	}

	public String getDesc() {
		return desc;
	}

}
