/*
 * Classifies errors by kind: each constant pairs a one-letter code with a description, and
 * getByCode maps a letter back to its constant.
 */
package com.ralrolia.saas.pos.common.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * <strong>功能描述</strong>：错误码类型<br>
 */
public enum ErrorTypeEnum {
    BUSINESS("B", "业务错误"), 
    PARAMETER("P", "参数错误"),
    CONTEXT("C", "上下文错误"), 
    DATABASE("D", "数据库错误"), 
    ZBRD("Z", "ZBRD错误"), 
    FILE("F", "IO错误"),
    HSF("H", "HSF错误"), 
    NETWORK("N", "网络错误"), 
    OTHER("O", "其他错误"), 
    TAIR("T", "Tair错误"), 
    SYSTEM("S", "SYSTEM错误"), 
    SUCCESS("Y", "SUCCESS");
    
    private String code;
    private String desc;

    ErrorTypeEnum(String code, String desc) {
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
     * Returns null for a code that StringUtil.isBlank accepts or that matches no constant.
     * Matching is exact, so "P" gives PARAMETER but "p" gives null. The twelve codes are distinct,
     * so at most one constant can match.
     */
    public static ErrorTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (ErrorTypeEnum thisEnum : ErrorTypeEnum.values()) {
            if (thisEnum.getCode().equals(code)) {
                return thisEnum;
            }
        }
        return null;
    }
}
