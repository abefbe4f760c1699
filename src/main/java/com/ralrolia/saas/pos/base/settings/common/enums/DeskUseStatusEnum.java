/*
 * Usage states of a desk (free, in use, waiting to be cleared and locked), coded 0 to 3. Two
 * lookups return null on no match: one from the integer code and one from the constant name.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 台位使用状态枚举
 *
 */
public enum DeskUseStatusEnum {

    FREE(0, "空闲"),

    USING(1, "使用中"),

    WAIT_CLEAN(2, "待清台"),

    LOCKING(3, "锁定中");


    Integer code;

    String desc;

    DeskUseStatusEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Compares by Integer value, so getDeskUseEnumByCode(3) yields LOCKING, while 4 or null yields
     * null.
     */
    public static DeskUseStatusEnum getDeskUseEnumByCode(Integer code) {

        if (ObjectUtil.isNull(code)) {
            return null;
        }

        for (DeskUseStatusEnum value : DeskUseStatusEnum.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }

        return null;
    }

    /**
     * 通过枚举的名字查询枚举对象
     * @param name
     * @return
     */
    public static DeskUseStatusEnum getDeskUseEnumByName(String name) {
        // Empty names are rejected first; the loop then needs an exact, case-sensitive match
        // against name(), so a code string such as "1" is not a name and returns null.
        if (StringUtil.isEmpty(name)) {
            return null;
        }

        for (DeskUseStatusEnum value : DeskUseStatusEnum.values()) {
            if (value.name().equals(name)) {
                return value;
            }
        }

        return null;
    }
}
