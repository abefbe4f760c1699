/*
 * Lists stall dish states, each with a stored code and a label: awaiting assignment, awaiting
 * making, being made, and made. A static lookup turns a code back into its state.
 */
package com.ralrolia.saas.pos.kds.dto.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 档口菜品状态枚举
 **/
public enum StallDishFulfillStatusEnum {

    WAIT_ALLOCATION("WAIT_ALLOCATION", "待分配"),
    UNMAKE("UNMAKE", "待制作"),
    FULFILLING("FULFILLING", "制作中"),
    FINISH("FINISH", "已制作");

    private final String code;
    private final String desc;

    StallDishFulfillStatusEnum(String code, String desc) {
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
     * Compares each code through StringUtil.equals in declaration order and returns the first
     * match. When nothing matches it returns null, so callers need a null check before using the
     * result.
     */
    public static StallDishFulfillStatusEnum getByCode(String code) {
        for (StallDishFulfillStatusEnum value : values()) {
            if (StringUtil.equals(value.getCode(), code)) {
                return value;
            }
        }
        return null;
    }
}
