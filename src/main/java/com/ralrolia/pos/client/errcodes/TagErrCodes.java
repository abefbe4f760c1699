/*
 * Error codes for device tag operations; each constant's code string equals its own name and
 * carries a Chinese message, both returned through the ErrorCode getters.
 */
package com.ralrolia.pos.client.errcodes;

import com.ralrolia.pos.common.error.ErrorCode;

public enum TagErrCodes implements ErrorCode {
    ERR_TAG_FULL("ERR_TAG_FULL", "设备标签超过限制"),

    ERR_TAG_EXCEEDS_LIMIT("ERR_TAG_EXCEEDS_LIMIT", "标签数量超过限制"),

    ERR_TAG_NOT_EMPTY("ERR_TAG_NOT_EMPTY", "标签下关联设备，不允许删除"),

    /**
     * The lone semicolon ends the constant list, so new constants can be added above it without
     * editing this line.
     */
    ;

    private final String code;
    private final String msg;

    TagErrCodes(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }
}
