/*
 * Two risk levels for a station operation, LOW and WARN; each code matches its constant name.
 */
package com.ralrolia.saas.kds.base.enums;

/**
 * 站点操作风险等级.
 */
public enum RiskLevelEnum {
    LOW("LOW", "低风险"),
    WARN("WARN", "有风险需提示");

    private final String code;
    private final String desc;

    RiskLevelEnum(String code, String desc) {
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
