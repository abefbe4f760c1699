/*
 * Holds the two lane kinds of the stall-item view with their descriptions; each code equals its
 * constant name, so valueOf on a code finds the same constant.
 */
package com.ralrolia.saas.kds.base.enums;

/**
 * 泳道类型: the stall-item view groups by stall, or by worker when workers take their own lanes.
 * The code goes to the screen as the lane type.
 */
public enum LaneTypeEnum {
    STALL("STALL", "档口泳道"),
    WORKER("WORKER", "员工泳道");

    private final String code;
    private final String desc;

    LaneTypeEnum(String code, String desc) {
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
