/*
 * Fixed set of dynamic dish-striking modes for KDS device settings, each pairing a stored code
 * with a Chinese label; getByCode turns a stored code back into its constant.
 */
package com.ralrolia.saas.kds.prod.common.enums.setting;

/**
 * (KDS设备配置)订单动态划菜方式
 */
public enum OrderDynamicStrokeEnum {

    FAST_STROKE("fastStroke", "快速划菜"),

    ;

    private final String code;

    private final String desc;

    /**
     * Scans all constants in declaration order. A null or unrecognised code returns null rather
     * than throwing.
     */
    public static OrderDynamicStrokeEnum getByCode(String code) {
        for (OrderDynamicStrokeEnum e : OrderDynamicStrokeEnum.values()) {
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

    OrderDynamicStrokeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
