/*
 * Two-value scope of a payment mode, ONLINE for online payment and LOCAL for bookkeeping payment,
 * with a lookup from code.
 */
package com.ralrolia.pos.bill.prod.offline.dto.enums.paymode;

import com.ralrolia.pos.bill.prod.offline.dto.enums.BaseEnum;

/**
 * 支付方式使用范围
 *
 */
public enum  PayOnlineEnum  implements BaseEnum{
	ONLINE("ONLINE","在线支付"),
	LOCAL("LOCAL","记账支付"),
	;
	private final String code;

	private final String desc;

	PayOnlineEnum(String code, String desc) {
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
	 * Case-sensitive scan over both constants; anything other than exactly "ONLINE" or "LOCAL",
	 * including null, gives null.
	 */
	public static PayOnlineEnum getByCode(String code){
		for(PayOnlineEnum item:PayOnlineEnum.values()){
			if(item.getCode().equals(code)){
				return item;
			}
		}
		return null;
	}

}
