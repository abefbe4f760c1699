/*
 * Six status values for a QR-code login, each with a code equal to its constant name and a Chinese
 * description; getByCode maps a stored code back to the constant.
 */
package com.ralrolia.saas.pos.base.basic.dto.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * @Description: 扫码登录状态枚举
 */
public enum ScanQrLoginEnum {

    NEW("NEW", "待扫描"),

    SCANNED("SCANNED", "已扫描待确认"),

    CONFIRMED("CONFIRMED", "已确认"),

    CANCEL("CANCEL", "已取消"),

    CONFIRM_FAIL("CONFIRM_FAIL", "确认失败"),

    EXPIRED("EXPIRED", "已失效");

    private final String code;
    private final String desc;

    ScanQrLoginEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Blank input skips the scan; codes match case-sensitively, so "new" returns null, not NEW.
     */
    public static ScanQrLoginEnum getByCode(String code) {
        if (StringUtil.isNotBlank(code)) {
            for (ScanQrLoginEnum value : ScanQrLoginEnum.values()) {
                if (value.code.equals(code)) {
                    return value;
                }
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
