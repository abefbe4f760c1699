/*
 * Two KDS generations, each with a code and a display description; getTypeByCode maps a code back
 * to its constant.
 */
package com.ralrolia.pos.client.enums;

import org.springframework.util.StringUtils;

public enum KdsTypeEnum {

    KDS10("KDS10", "KDS1.0"),

    KDS20("KDS20", "KDS2.0")
    ;

    private String code;

    private String desc;

    /**
     * Spring's StringUtils.isEmpty treats both null and "" as empty. Otherwise only the code field
     * is matched, so "KDS10" finds KDS10, while the description "KDS1.0" finds nothing.
     */
    public static KdsTypeEnum getTypeByCode(String code) {
        if(StringUtils.isEmpty(code)) {
            return null;
        }
        for(KdsTypeEnum e: KdsTypeEnum.values()) {
            if(e.getCode().equals(code)) {
                return e;
            }
        }

        return null;

    }

    KdsTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
