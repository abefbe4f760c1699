/*
 * Names the origin of a promotion: a CRM source or a discount the merchant entered manually.
 * getByCode resolves a stored code.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 优惠活动来源枚举
 */
public enum PromoSourceEnum {

    KOUBEI_CRM("KOUBEI_CRM","口碑crm"),
    MERCHANT_DISCOUNT("MERCHANT_DISCOUNT","商家手动折扣");
    ;
    private String code;
    private String desc;

    PromoSourceEnum(String code, String desc) {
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
     * Blank or unknown codes return null; only the two declared codes match.
     */
    public static PromoSourceEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (PromoSourceEnum thisEnum : PromoSourceEnum.values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }
        return null;
    }
}
