/*
 * Desk types keyed by integer codes 0 to 3, with getDeskType turning a stored code back into a
 * constant.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.pos.common.util.ObjectUtil;

/**
 * 台位类型管理枚举
 *
 */
public enum DeskTypeEnum {

    HALL(0, "大厅"),

    BOX(1, "包厢"),

    BOOTH(2, "卡座"),

    TERRACE(3, "露台");

    Integer code;

    String desc;

    DeskTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Returns null for a null code or one outside 0..3; e.g. 2 gives BOOTH. Comparison uses
     * Integer.equals, so boxed values compare by value.
     */
    public static DeskTypeEnum getDeskType(Integer code) {

        if(ObjectUtil.isNull(code)){
            return null;
        }

        for (DeskTypeEnum value : DeskTypeEnum.values()) {
            if(value.code.equals(code)){
                return value;
            }
        }
        return null;
    }

}
