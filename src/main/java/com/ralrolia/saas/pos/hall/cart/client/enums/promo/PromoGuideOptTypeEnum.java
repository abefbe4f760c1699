/*
 * Lists the promotion guide actions "one more cup" and "go add items". Each description ends in "
 * >", and getByCode maps a code back to its constant.
 */
package com.ralrolia.saas.pos.hall.cart.client.enums.promo;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 促销引导类型Enum
 */
public enum PromoGuideOptTypeEnum {

    ONE_MORE("ONE_MORE", "再来一杯 >"),
    ADD_ITEM("ADD_ITEM", "去加购 >"),
    ;

    private final String code;
    private final String desc;

    /**
     * Blank or unmatched input returns null, and otherwise the first matching constant in
     * declaration order wins, so "ONE_MORE" gives ONE_MORE.
     */
    public static PromoGuideOptTypeEnum getByCode(String rangeCode) {
        if(StringUtil.isBlank(rangeCode)) {
            return null;
        }
        for(PromoGuideOptTypeEnum optTypeEnum : PromoGuideOptTypeEnum.values()) {
            if(StringUtil.equals(optTypeEnum.getCode(), rangeCode)) {
                return optTypeEnum;
            }
        }
        return null;
    }
    PromoGuideOptTypeEnum(String code, String desc) {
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
