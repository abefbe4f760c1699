/*
 * Enumerates app identities, each carrying a fixed display label that getName returns exactly as
 * passed to the constructor.
 */
package com.ralrolia.saas.pos.lan;

/***
 * app名称枚举
 *
 *
 */
public enum AppNameEnum {

    /**
     * 本地服务
     */
    LOCAL_SERVER("本地服务"),

    /**
     * 设备管理
     */
    DEVICE_MANAGER("设备管理"),
    /**
     * 设备助手
     */
    DEVICE_ASSISTANT("设备助手"),

    /**
     * 餐饮收银
     */
    CATERING("餐饮收银"),

    /**
     * 应用市场
     */
    APPSTORE("应用市场"),

    /**
     * kms
     */
    KMS("KMS"),

    /**
     * 硬件管家
     */
    HARDWARE_MANAGER("硬件管家"),

    ;

    /**
     * Display label, separate from the constant's own name; it is set once and never changed.
     */
    private final String name;

    AppNameEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
