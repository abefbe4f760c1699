/*
 * Maps the integer codes 0, 1 and 2 to the all, income and expense balance kinds. getBalanceType
 * looks a code up and returns null when no constant matches.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.pos.common.util.ObjectUtil;

/**
 * 科目类型枚举
 *
 */
public enum BalanceTypeEnum {
    ALL(0, "所有"),
    IN_COME(1, "收入项"),
    OUT_COME(2, "支出项"),;

    BalanceTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    private Integer code;

    private String desc;



    /**
     * Integer.equals compares numeric values, not object identity, so any boxed 2 finds OUT_COME.
     * A code of 3 returns null, and so does a null code, because of the early check.
     */
    public static BalanceTypeEnum getBalanceType(Integer code) {
        if (ObjectUtil.isNull(code)) {
            return null;
        }
        for (BalanceTypeEnum value : BalanceTypeEnum.values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }
}
