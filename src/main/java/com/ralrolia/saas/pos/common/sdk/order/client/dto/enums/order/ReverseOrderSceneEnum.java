/*
 * Lists the scenes in which a settled order is reversed (settle reversal, full refund and partial
 * refund) and resolves a raw code to its scene with getByCode.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum ReverseOrderSceneEnum {
    SETTLE_REVERSE("SETTLE_REVERSE", "反结账"),
    FULL_REFUND("FULL_REFUND", "整单退"),
    PART_REFUND("PART_REFUND", "部分退"),
    ;

    private String code;

    private String desc;

    ReverseOrderSceneEnum(String code, String desc) {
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
     * Blank input and any code outside the three constants return null rather than throwing.
     */
    public static ReverseOrderSceneEnum getByCode(String code) {

        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (ReverseOrderSceneEnum thisEnum : values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }

        return null;
    }
}
