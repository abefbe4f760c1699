/*
 * Gives the reasons a dish is not yet being made, such as waiting to be called, an earlier process
 * unfinished or pending weighing, and resolves them from a code.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 未制作原因
 */
public enum UnMakeTypeEnum {

    /**
     * Codes differ from constant names here: PAUSE is stored as "WAITING_CALL", and the AHEAD_
     * constants use a FORE_ prefix. Store getCode(), not name(), wherever values must round-trip
     * through getEnumByCode.
     */
    PAUSE("WAITING_CALL","等叫"),
    AHEAD_PROCESS_UNFINISHED("FORE_PROCESS_UNFINISHED","前置工序未完成"),
    AHEAD_PROCESS_NOT_PRODUCED("FORE_PROCESS_NOT_PRODUCED","前置菜品未出品"),
    WAIT_ALL_WEIGHT("WAIT_ALL_WEIGHT", "待商品全部称重"),
    WAIT_FOR_WEIGHT("WAIT_FOR_WEIGHT", "待称重");

    private String code;
    private String desc;

    UnMakeTypeEnum(String code, String desc) {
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
     * Matches on getCode() only, so getEnumByCode("PAUSE") returns null while
     * getEnumByCode("WAITING_CALL") returns PAUSE.
     */
    public static UnMakeTypeEnum getEnumByCode(String code) {
        for (UnMakeTypeEnum value : UnMakeTypeEnum.values()) {
            if (StringUtil.equals(value.getCode(), code)) {
                return value;
            }
        }
        return null;
    }
}
