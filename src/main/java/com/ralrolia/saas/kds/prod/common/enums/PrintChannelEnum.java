/*
 * Print paths, through KPOS or through KDS, looked up by code.
 */
package com.ralrolia.saas.kds.prod.common.enums;

import org.apache.commons.lang3.StringUtils;

public enum  PrintChannelEnum {

    KPOS("KPOS", "KPOS打印"),
    KDS("KDS", "KDS打印");

    private String  code;
    private String desc;

    PrintChannelEnum(String code, String desc) {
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
     * StringUtils.equals is null-safe, so a null code matches nothing and gives null. Unknown or
     * differently cased codes also give null, e.g. "kds".
     */
    public static PrintChannelEnum toEnum(String code ) {
        for (PrintChannelEnum value : PrintChannelEnum.values()) {
            if (StringUtils.equals(code, value.getCode())) {
                return value;
            }
        }
        return null;
    }

}
