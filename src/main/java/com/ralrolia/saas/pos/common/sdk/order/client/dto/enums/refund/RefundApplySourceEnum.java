/*
 * Records who started a refund request: the user, customer service, an automatic refund on expiry,
 * or the merchant. The code is looked up with getByCode.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.refund;

import org.apache.commons.lang3.StringUtils;

/**
 * 退款申请来源
 */
public enum RefundApplySourceEnum {
    USER_APPLY("USER_APPLY", "用户发起申请"),
    CUSTOMER_SERVICE_APPLY("CUSTOMER_SERVICE_APPLY", "客服发起申请"),
    EXPIRE_PLATFORM_AUTO_APPLY("EXPIRE_PLATFORM_AUTO_APPLY", "过期平台自动退"),
    MERCHANT_APPLY("MERCHANT_APPLY", "商户发起");

    private String code;
    private String desc;

    /**
     * Uses commons-lang StringUtils.isBlank, so null, empty or whitespace-only input returns null
     * before the loop. The loop compares each constant's code to the input with exact equals.
     */
    public static RefundApplySourceEnum getByCode(String code){
        if(StringUtils.isBlank(code)){
            return null;
        }
        for(RefundApplySourceEnum orderRefundSourceEnum : RefundApplySourceEnum.values()){
            if(orderRefundSourceEnum.getCode().equals(code)){
                return orderRefundSourceEnum;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    RefundApplySourceEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
