/*
 * Names the two ordering scenes, the ordering page and the checkout page, and maps a code string
 * back to its constant, returning null for a blank or unmatched code.
 */
package com.ralrolia.saas.pos.common.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum SceneCodeEnum {
    CART("CART","点餐页"),
    PAY("PAY","结算页");

    private String code;
    private String message;

    SceneCodeEnum(String code , String message) {
        this.code = code;
        this.message = message;
    }

    public static SceneCodeEnum toEnum(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (SceneCodeEnum value : values()) {
            if (StringUtil.equals(value.code, code)) {
                return value;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
