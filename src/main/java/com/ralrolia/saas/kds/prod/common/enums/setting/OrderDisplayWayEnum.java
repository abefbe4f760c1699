/*
 * Fixed set of order display modes for KDS device settings, each pairing a stored code with a
 * Chinese label; getByCode maps a stored code back to its constant.
 */
package com.ralrolia.saas.kds.prod.common.enums.setting;

/**
 * (KDS设备配置)订单展示方式
 */
public enum OrderDisplayWayEnum {

    SLIDE("slide", "滑动展示"),

    ;

    private final String code;

    private final String desc;

    /**
     * Scans all constants, comparing codes with equals. A null or unknown code matches nothing and
     * returns null, so callers must handle the missing case.
     */
    public static OrderDisplayWayEnum getByCode(String code) {
        for (OrderDisplayWayEnum e : OrderDisplayWayEnum.values()) {
            if (e.getCode().equals(code)) {
                return e;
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

    OrderDisplayWayEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
