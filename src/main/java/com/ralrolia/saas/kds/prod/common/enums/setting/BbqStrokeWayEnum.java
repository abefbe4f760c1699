/*
 * Lists three ways to strike skewer-grill dishes off, fast, pop-up or sidebar, keyed by camel-case
 * codes that getByCode resolves back to constants.
 */
package com.ralrolia.saas.kds.prod.common.enums.setting;

/**
 * 串烤划菜方式
 * 快速划菜、弹窗划菜、侧边栏划菜
 */
public enum BbqStrokeWayEnum {

    FAST_STROKE("fastStroke", "快速划菜"),
    POP_STROKE("popStroke", "弹窗划菜"),
    SIDE_STROKE("sideStroke", "侧边栏划菜"),
    ;

    private final String code;

    private final String desc;

    public static BbqStrokeWayEnum getByCode(String code) {
        for (BbqStrokeWayEnum e : BbqStrokeWayEnum.values()) {
            // An unknown or null code returns null, so the default has to come from elsewhere,
            // such as the popStroke value set in KdsDeviceSettingEnum.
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

    BbqStrokeWayEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
