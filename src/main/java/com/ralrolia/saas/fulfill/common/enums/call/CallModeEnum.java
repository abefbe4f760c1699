/*
 * Lists the two ways a number can be called, by scanning a code or by a manual click, and resolves
 * a stored code string back to its constant.
 */
package com.ralrolia.saas.fulfill.common.enums.call;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum CallModeEnum {

    //**************************************
    //********* --- 叫号方式 --- *********
    //**************************************
    SCAN_CODE_CALL("SCAN_CODE_CALL", "扫码叫号"),
    MANUAL_CALL("MANUAL_CALL", "手动点击")
    ;
    private String code;

    private String desc;

    CallModeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Scans values() in declaration order, comparing codes with StringUtil.equals. Because the
     * codes are distinct, at most one constant can match, and an unknown code returns null, so
     * callers must handle that case.
     */
    public static CallModeEnum getByCode(String code) {
        for (CallModeEnum value : CallModeEnum.values()) {
            if (StringUtil.equals(value.getCode(), code)) {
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
