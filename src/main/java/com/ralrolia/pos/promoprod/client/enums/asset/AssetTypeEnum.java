/*
 * Names four asset kinds, promotion, voucher, point and stored value, each by code and
 * description, and resolves a code string back to one of them.
 */
package com.ralrolia.pos.promoprod.client.enums.asset;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum AssetTypeEnum {
    PROMOTION("PROMOTION", "促销活动"),
    VOUCHER("VOUCHER", "优惠券"),
    POINT("POINT", "积分"),
    RECHARGE("RECHARGE", "储值");

    private String code;
    private String desc;

    AssetTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * Codes that StringUtil.isBlank rejects return null before the loop. Any other code must match
     * a constant's code exactly, case included, or null is returned.
     */
    public static AssetTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        AssetTypeEnum[] values = AssetTypeEnum.values();
        for (AssetTypeEnum thisEnum : values) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }
        return null;
    }
}
