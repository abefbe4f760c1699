/*
 * Identifies the source of a promotion asset operation: POS coupons and campaigns, POS points, or
 * the mini-program path that submits points and coupons together.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 优惠资产操作来源枚举
 */
public enum PromoAssertActionSourceEnum {
    POS_PROMO("POS_PROMO","pos操作优惠券和活动"),
    POS_POINT("POS_POINT","POS操作积分"),


    SCAN_CODE_ONE("SCAN_CODE_ONE","小程序来源，积分和优惠券一起"),
    ;

    private String code;
    private String desc;

    PromoAssertActionSourceEnum(String code, String desc) {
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
     * Uses a linear case-sensitive scan; blank or unknown codes return null.
     */
    public static PromoAssertActionSourceEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (PromoAssertActionSourceEnum thisEnum : PromoAssertActionSourceEnum.values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }

        }
        return null;
    }
}
