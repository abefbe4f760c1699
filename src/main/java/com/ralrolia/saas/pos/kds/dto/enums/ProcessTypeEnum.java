/*
 * Names the two processing steps a stall can run for a dish, making and passing on. It resolves
 * stored codes to those steps, falling back to making when the code is blank.
 */
package com.ralrolia.saas.pos.kds.dto.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 菜品档口加工类型
 **/
public enum ProcessTypeEnum {

    MAKE_PROCESS("MAKE", "制作工序"),
    /**
     * The code OUT_MEAL differs from the constant name, so getByCode maps stored codes here and
     * valueOf would not.
     */
    PASS_PROCESS("OUT_MEAL", "传菜工序");

    private final String code;
    private final String desc;

    ProcessTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Input that StringUtil.isBlank accepts returns MAKE_PROCESS. Otherwise matching ignores case,
     * so "make" gives MAKE_PROCESS, and an unmatched code returns null.
     */
    public static ProcessTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            // 默认为制作
            return MAKE_PROCESS;
        }
        for (ProcessTypeEnum value : values()) {
            if (value.getCode().equalsIgnoreCase(code)) {
                return value;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
