/*
 * Maps the reservation filter codes Y and N to a name and a description, and resolves a code
 * string back to its constant; it offers the same getters as BaseEnum but does not implement it.
 */
package com.ralrolia.pos.order.manage.offline.dto.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum DinningOptionUIEnum {

    /**
     * 就餐方式
     */
    Y("Y", "预约单", "预约单"),
    N("N", "非预约单", "非预约单");

    private String code;
    private String name;
    private String desc;

    DinningOptionUIEnum(String code, String name, String desc) {
        this.code = code;
        this.name = name;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns null for input StringUtil.isBlank accepts, and also for any unmatched code; matching
     * is exact, so "Y" yields Y while "y" yields null.
     */
    public static DinningOptionUIEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (DinningOptionUIEnum v : DinningOptionUIEnum.values()) {
            if (v.code.equals(code)) {
                return v;
            }
        }
        return null;
    }

}
