/*
 * Names the two operations on a station, unbinding and deleting, and resolves either one from a
 * code string.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum  StationOperateEnum {
    UNBIND("UNBIND","解绑站点"),
    DELETE("DELETE","删除站点"),
    ;
    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    StationOperateEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Compares the argument with each constant's code through StringUtil.equals, in declaration
     * order. It returns null when nothing matches, for example for "REMOVE", so callers must
     * handle a null result.
     */
    public static StationOperateEnum getByCode(String code) {
        for (StationOperateEnum value : StationOperateEnum.values()) {
            if (StringUtil.equals(code, value.getCode()))
                return value;
        }
        return null;
    }

}
