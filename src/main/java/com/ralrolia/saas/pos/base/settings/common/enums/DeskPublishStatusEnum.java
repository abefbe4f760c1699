/*
 * Maps a desk's publish status between its integer code (1 for NORMAL, 0 for UN_PUBLISH) and the
 * enum constant. Lookups by code and by constant name both return null instead of throwing when
 * nothing matches.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 台位发布状态枚举
 *
 */
public enum DeskPublishStatusEnum {

    NORMAL(1, "正常"),

    UN_PUBLISH(0, "未发布");


    Integer code;

    String desc;

    DeskPublishStatusEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Linear scan using Integer.equals, so boxed values compare by value; e.g. code 1 returns
     * NORMAL, while code 5 or null returns null.
     */
    public static DeskPublishStatusEnum getPublishStatusByCode(Integer code) {

        if(ObjectUtil.isNull(code)){
            return null;
        }

        for (DeskPublishStatusEnum value : DeskPublishStatusEnum.values()) {
            if(value.code.equals(code)){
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
    public static DeskPublishStatusEnum getPublishStatusByName(String name) {

        // Matches the exact, case-sensitive constant name, so "NORMAL" resolves but "normal" or
        // the code text "1" does not.
        if(StringUtil.isEmpty(name)){
            return null;
        }
        for (DeskPublishStatusEnum value : DeskPublishStatusEnum.values()) {
            if(value.name().equals(name)){
                return value;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }
}
