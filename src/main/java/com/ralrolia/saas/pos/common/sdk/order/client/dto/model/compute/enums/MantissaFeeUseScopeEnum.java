/*
 * Lists the scopes a mantissa fee may apply to, ALL or CASH, each with a string code equal to its
 * constant name and a Chinese label.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.compute.enums;

import com.ralrolia.saas.pos.common.util.ObjectUtil;

public enum MantissaFeeUseScopeEnum {
    ALL("ALL", "四舍五入"),
    CASH("CASH", "实款实收"),
    ;

    private String code;
    private String desc;

    MantissaFeeUseScopeEnum(String code, String desc) {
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
     * Works as a linear search like the rounding-mode lookup, and an unmatched code returns null
     * rather than throwing.
     */
    public static MantissaFeeUseScopeEnum getByCode(String code) {
        for (MantissaFeeUseScopeEnum value : MantissaFeeUseScopeEnum.values()) {
            if (ObjectUtil.equals(code, value.code)) {
                return value;
            }
        }
        return null;
    }
}
