/*
 * Store configuration keys, each pairing a string code with a label. toEnum maps a stored code
 * back to its constant.
 */
package com.ralrolia.saas.kds.prod.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum ConfigureEnum {
    /**
     * 门店配置-订单来源
     */
    ORDER_SOURCE("ORDER_SOURCE",  "订单来源"),

    /**
     * 门店配置-语音提示
     */
    VOICE_WARN("VOICE_WARN",  "语音提示"),

    /**
     * 门店配置-监控语音提示
     */
    MONITOR_VOICE_WARN("MONITOR_VOICE_WARN",  "监控语音提示"),

    /**
     * 门店配置-厨显页面类型
     */
    VIEW_TYPE("VIEW_TYPE",  "厨显页面类型"),

    /**
     * 门店配置-打印机品牌
     */
    PRINTER_BRAND("PRINTER_BRAND",  "打印机品牌"),

    /**
     * The semicolon on its own line lets constants be added above it without editing the previous
     * last entry.
     */
    ;

    private String code;

    private String desc;

    ConfigureEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns null for a code that StringUtil.isEmpty rejects, and also for a code that matches no
     * constant; e.g. "PRINTER_BRAND" gives PRINTER_BRAND and "X" gives null.
     */
    public static ConfigureEnum toEnum(String code) {
        if (StringUtil.isEmpty(code)) {
            return null;
        }
        // Lookup is a linear scan, and values() returns a fresh array on each call.
        for (ConfigureEnum value : values()) {
            if (StringUtil.equals(value.code, code)) {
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
