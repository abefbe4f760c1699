/*
 * Lists the business domains an ability can belong to, each with a code and a description. The
 * code is the key used to look a constant up.
 */
package com.ralrolia.saas.pos.amf.client.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum BizDomainEnum {

    SETTLE("SETTLE", "结算"),
    DISCOUNT("DISCOUNT", "营销"),
    ORDER("ORDER", "点餐"),
    TABLE("TABLE", "桌台"),

    /**
     * The semicolon on its own line, after a trailing comma, lets a new constant be appended
     * without editing the line before it.
     */
    ;

    private String code;

    private String desc;

    BizDomainEnum(String code, String desc) {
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
     * Scans values() in declaration order and returns the first exact match. Blank or unknown
     * codes give null, so callers must check the result: getByCode("ORDER") gives ORDER, while
     * getByCode("PAY") gives null.
     */
    public static BizDomainEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for(BizDomainEnum thisEnum : BizDomainEnum.values()) {
            if (thisEnum.getCode().equals(code)) {
                return thisEnum;
            }
        }
        return null;
    }
}
