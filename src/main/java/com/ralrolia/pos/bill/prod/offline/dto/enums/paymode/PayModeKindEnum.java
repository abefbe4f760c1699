/*
 * Deprecated list of payment-mode kinds, each holding a string code equal to its constant name and
 * a Chinese label, with a linear lookup from code to constant.
 */
package com.ralrolia.pos.bill.prod.offline.dto.enums.paymode;

import com.ralrolia.pos.bill.prod.offline.dto.enums.BaseEnum;

/**
 * 支付方式类型
 *
 * @deprecated 不在使用
 */
@Deprecated
public enum PayModeKindEnum implements BaseEnum {
	CASH("CASH","记账类"),
	WECHAT("WECHAT","微信"),
	ALI_PAY("ALI_PAY","支付宝"),
	ONE_CODE("ONE_CODE","一码付"),
	STOREDVALUE("STOREDVALUE","储值"),
	POINTS("POINTS","积分"),
	THIRD_COUPON("THIRD_COUPON","三方券"),
	CREDIT("CREDIT","挂账"),
	KOUBEI_COUPON("KOUBEI_COUPON","口碑券"),
	MEITUAN_COUPON("MEITUAN_COUPON","美团券"),
	OTHER("OTHER","其他"),
	;
	private final String code;

	private final String desc;

	PayModeKindEnum(String code, String desc) {
		this.code = code;
		this.desc = desc;
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public String getDesc() {
		return desc;
	}

	/**
	 * Scans constants in declaration order with a case-sensitive equals and returns null when
	 * nothing matches or code is null; "ALIPAY", as spelled in the other enums, returns null here
	 * because this one uses "ALI_PAY".
	 */
	public static PayModeKindEnum getByCode(String code){
		for(PayModeKindEnum item:PayModeKindEnum.values()){
			if(item.getCode().equals(code)){
				return item;
			}
		}
		return null;
	}
}
