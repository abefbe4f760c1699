/*
 * Names the two number-card modes, single and multiple, by code string and description, and
 * getByCode maps a stored code back to its mode.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * ClassName:NoCardMode
 * <p>
 * PackAge:com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order
 */
public enum  NoCardMode {
    SINGLE_MODE("SINGLE_MODE","单号牌模式"),
    MULTI_MODE("MULTI_MODE","多号牌模式");
    private String code;
    private String desc;

    NoCardMode(String code, String desc) {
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
     * Returns null for a blank code or any code other than "SINGLE_MODE" and "MULTI_MODE"; null
     * carries no default mode.
     */
    public static NoCardMode getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (NoCardMode thisEnum : NoCardMode.values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }
        return null;
    }
}
