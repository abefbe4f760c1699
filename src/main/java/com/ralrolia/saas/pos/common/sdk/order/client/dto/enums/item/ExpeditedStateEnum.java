/*
 * Marks an order item as expedited or not through a string code, with a lookup from code to
 * constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum ExpeditedStateEnum {

    NONE("NONE", "无状态"),
    EXPEDITED("EXPEDITED", "加急");

    private String code;
    private String desc;

    ExpeditedStateEnum(String code, String desc) {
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
     * A blank code returns null rather than NONE, so callers must handle null apart from the
     * no-state value. Other codes need an exact, case-sensitive match.
     */
    public static ExpeditedStateEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (ExpeditedStateEnum v : ExpeditedStateEnum.values()) {
            if (v.code.equals(code)) {
                return v;
            }
        }
        return null;
    }
}
