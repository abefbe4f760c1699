/*
 * Enumerates four deposit states, from not pledged through pledged to partly or fully returned.
 * getByCode resolves a stored code to its constant and returns null for blank or unrecognised
 * codes, where valueOf would throw.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.deposit;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 订金状态
 */
public enum DepositStateEnum {
    INIT("INIT","未质押"),
    PLEDGED("PLEDGED","已质押"),
    PART_REFUND("PART_REFUND","部分退还"),
    ALL_REFUND("ALL_REFUND","全部退还");
    private String code;
    private String desc;

    DepositStateEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static DepositStateEnum getByCode(String code){
        if (StringUtil.isBlank(code)){
            return null;
        }
        for (DepositStateEnum thisEnum : values()){
            // The input is non-null after the blank check, so calling equals on it is an exact,
            // case-sensitive comparison.
            if (code.equals(thisEnum.getCode())){
                return thisEnum;
            }
        }
        return null;
    }
}
