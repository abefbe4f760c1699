/*
 * Lists the responses to an app version check, from ignore through tip and non-forced reminder to
 * forced upgrade, and resolves one from a code.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 升级策略
 */
public enum UpgradeStrategyEnum {

    IGNORE("IGNORE","不用处理"),

    TIP("TIP","消息提示"),

    REMIND("REMIND","非强制升级"),

    UPGRADE("UPGRADE","强制升级");
    private String code;
    private String desc;

    UpgradeStrategyEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Any code that matches no constant, for example "FORCE", yields IGNORE rather than null.
     * Callers therefore get no signal that the code was unknown.
     */
    public static UpgradeStrategyEnum getEnumByCode(String code) {
        for (UpgradeStrategyEnum value : UpgradeStrategyEnum.values()) {
            if (StringUtil.equals(value.getCode(), code)) {
                return value;
            }
        }
        return IGNORE;
    }
}
