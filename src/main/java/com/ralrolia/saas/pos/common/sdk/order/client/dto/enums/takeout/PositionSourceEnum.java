/*
 * Identifies which map service a position came from, using the numeric string codes "1" to "3",
 * and resolves a code back to its constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.takeout;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum PositionSourceEnum {

    /**
     * Codes are digits stored as strings, so a lookup needs "1", not the number 1.
     */
    TENCENT_MAP("1", "腾讯地图"),
    BAIDU_MAP("2", "百度地图"),
    A_MAP("3", "高德地图"),
    ;

    private String code;
    private String msg;

    private PositionSourceEnum(String code, String msg){
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Blank input returns null. Any other string is matched exactly, so " 1" or "01" also return
     * null.
     */
    public static PositionSourceEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }

        for(PositionSourceEnum thisEnum : PositionSourceEnum.values()) {
            if(code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }

        return null;
    }

}
