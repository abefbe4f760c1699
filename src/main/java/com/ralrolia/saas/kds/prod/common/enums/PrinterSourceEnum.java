/*
 * Where a printer comes from, KPOS or KDS, looked up by code.
 */
package com.ralrolia.saas.kds.prod.common.enums;

import org.apache.commons.lang3.StringUtils;

public enum  PrinterSourceEnum {

    KPOS("KPOS", "KPOS"),
    KDS("KDS", "KDS");

    private String  code;
    private String desc;

    PrinterSourceEnum(String code, String desc) {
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
     * Null-safe exact match through StringUtils.equals: null or unknown codes give null, e.g.
     * "KPOS" gives KPOS.
     */
    public static PrinterSourceEnum toEnum(String code ) {
        for (PrinterSourceEnum value : PrinterSourceEnum.values()) {
            if (StringUtils.equals(code, value.getCode())) {
                return value;
            }
        }
        return null;
    }

}
