/*
 * Records who started a discount calculation, merchant or user, as a short code, with getByCode to
 * read the code back into a constant.
 */
package com.ralrolia.pos.promoprod.client.enums.asset;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum CalculateViewEnum {
    /**
     * 商户发起优惠试算
     */
    B_C("B_C", "商户发起优惠计算"),
    /**
     * 用户发起优惠试算
     */
    C_B("C_B", "用户发起优惠计算");

    private String code;
    private String desc;

    CalculateViewEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * Codes that StringUtil.isBlank rejects return null first. The rest are matched exactly and
     * with case, so "b_c" returns null while "B_C" returns B_C.
     */
    public static CalculateViewEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        CalculateViewEnum[] calculateViewEnums = CalculateViewEnum.values();
        for (CalculateViewEnum thisEnum : calculateViewEnums) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }
        return null;
    }
}
