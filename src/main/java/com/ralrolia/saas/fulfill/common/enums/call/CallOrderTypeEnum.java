/*
 * Classifies the source channel of an order being called (POS, scan-to-order, takeout platform,
 * open platform or group online point) and maps a code string back to its constant.
 */
package com.ralrolia.saas.fulfill.common.enums.call;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum  CallOrderTypeEnum {

    //**************************************
    //********* --- 订单来源 --- **********
    //**************************************
    POS("POS", "收银POS"),
    SCANCODE("SCANCODE", "扫码点餐"),
    TAKEOUT_PLATFORM("TAKEOUT_PLATFORM", "外卖平台"),
    OPEN_PLATFORM("OPEN_PLATFORM", "开放平台"),
    GROUP_ONLINE_POINT("GROUP_ONLINE_POINT", "团购在线点")
    ;
    private String code;

    private String desc;

    CallOrderTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns the constant whose code matches by StringUtil.equals, or null when none does. With
     * five distinct codes, the search checks at most five entries.
     */
    public static CallOrderTypeEnum getByCode(String code) {
        for (CallOrderTypeEnum value : CallOrderTypeEnum.values()) {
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
