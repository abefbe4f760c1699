/*
 * Chooses between dish mode and record mode, and resolves a code string to one of them.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum StrokeRecordTypeEnum {
    DISH("DISH", "菜品模式"),
    RECORD("RECORD", "记录模式");

    /**
     * Unlike several lookups in this package, it never returns null: an unknown code such as
     * "LIST" falls back to DISH. A caller therefore cannot tell a bad code from an explicit
     * "DISH".
     */
    public static StrokeRecordTypeEnum getByCode(String code){
        for (StrokeRecordTypeEnum value : StrokeRecordTypeEnum.values()) {
            if(StringUtil.equals(value.getCode(), code)){
                return value;
            }
        }
        return DISH;
    }
    private String code;
    private String desc;

    StrokeRecordTypeEnum(String code, String desc) {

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
