/*
 * Defines the payment-method kinds, each with a code and a description, and resolves a raw code
 * back to its kind with getByCode.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 支付方式类型
 * @Title: PayModeKindEnum
 */
public enum PayModeKindEnum 
{
	CASH("CASH", "记账类"),
	WECHAT("WECHAT", "微信"),
	ALI_PAY("ALI_PAY", "支付宝"),
	ONE_CODE("ONE_CODE", "一码付"),
	STORED("STORED", "储值"),
	POINTS("POINTS", "积分"),
	THIRD_COUPON("THIRD_COUPON", "三方券"),
	OTHER("OTHER", "其他");

    private String code;

    private String desc;

    PayModeKindEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Exact, case-sensitive match on code: blank or unrecognised input, for example "cash",
     * returns null, and there is no fallback to OTHER.
     */
    public static PayModeKindEnum getByCode(String code) {

        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (PayModeKindEnum thisEnum : values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }

        return null;
    }
}
