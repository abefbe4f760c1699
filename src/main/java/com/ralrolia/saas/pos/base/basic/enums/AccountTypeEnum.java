/*
 * Maps account types between this system's code and a second numeric-string code held in paasCode,
 * and supplies a default when no type is given.
 */
package com.ralrolia.saas.pos.base.basic.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum AccountTypeEnum {

    HAVANA("HAVANA", "1", "havanaId类型的账号"),

    SHORT("SHORT", "2", "短账号");


    private final String code;
    private final String paasCode;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getPaasCode() {
        return paasCode;
    }

    public String getDesc() {
        return desc;
    }


    private AccountTypeEnum(String code, String paasCode, String desc) {
        this.code = code;
        this.paasCode = paasCode;
        this.desc = desc;
    }

    /**
     * Reverse lookup from paasCode to code: "2" returns "SHORT"; null or an unknown value such as
     * "3" returns null.
     */
    public static String getCodeByPaasCode(String paasCode) {
        if (paasCode == null) {
            return null;
        }
        for (AccountTypeEnum type : values()) {
            if (StringUtil.equals(type.getPaasCode(), paasCode)) {
                return type.code;
            }
        }
        return null;
    }

    /**
     * A code that StringUtil.isBlank accepts becomes "HAVANA"; any other string, known or not,
     * comes back unchanged, so "FOO" stays "FOO".
     */
    public static String getDefaultCode(String code) {
        if (StringUtil.isBlank(code)) {
            return AccountTypeEnum.HAVANA.getCode();
        }
        return code;
    }
}
