/*
 * Lists the wait-call states of an order item, each paired with a code string and description,
 * with getByCode turning a stored code back into a constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * ClassName:WaitCallStateEnum
 * <p>
 * PackAge:com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item
 */
public enum WaitCallStateEnum {
    NONE("NONE","无等叫状态"),
    WAITING_CALL("WAITING_CALL","等叫"),
    CANCELED("CANCELED","等叫已取消"),
    CALLED("CALLED","叫起");
    private String code;
    private String desc;

    private WaitCallStateEnum(String code, String desc) {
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
     * Gives null for a blank code or one no constant holds, so NONE is not a fallback: an unknown
     * code yields null, not NONE.
     */
    public static WaitCallStateEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (WaitCallStateEnum v : WaitCallStateEnum.values()) {
            if (v.code.equals(code)){
                return v;
            }
        }
        return null;
    }
}
