/*
 * Distinguishes normal and short accounts. Each is known by a code string and a separate business
 * code, with a lookup from either.
 */
package com.ralrolia.saas.kds.base.enums.basic;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 账户类型：普通账号、短账号
 *
 */
public enum AccountTypeEnum {
    NORMAL("NORMAL","1", "普通账号"),
    SHORT("SHORT","2", "短账号");

    private String code;
    /**
     * The business code is a numeric string, "1" for NORMAL and "2" for SHORT, kept independent of
     * code.
     */
    private String busCode;
    private String desc;
    AccountTypeEnum(String code, String busCode, String desc) {
        this.code = code;
        this.busCode = busCode;
        this.desc = desc;
    }
    /**
     * Falls back to NORMAL when no code matches, so it never returns null.
     */
    public static AccountTypeEnum getByCode(String code){
        for (AccountTypeEnum thisEnum : values()) {
            if(StringUtil.equals(thisEnum.getCode(),code)){
                return thisEnum;
            }
        }
        return NORMAL;
    }
    /**
     * Matches on busCode: "2" resolves to SHORT, while "3" or any other unmatched value resolves
     * to NORMAL, the same fallback as getByCode.
     */
    public static AccountTypeEnum getByBusCode(String busCode){
        for (AccountTypeEnum thisEnum : values()) {
            if(StringUtil.equals(thisEnum.getBusCode(),busCode)){
                return thisEnum;
            }
        }
        return NORMAL;
    }
    public String getCode() {
        return code;
    }

    public String getBusCode() {
        return busCode;
    }

    public String getDesc() {
        return desc;
    }
}
