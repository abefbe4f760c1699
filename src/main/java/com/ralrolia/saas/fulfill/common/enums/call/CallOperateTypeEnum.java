/*
 * Names the two calling flows, calling by earliest order time or calling a specified order, and
 * offers a lookup from a code to its constant.
 */
package com.ralrolia.saas.fulfill.common.enums.call;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 叫号流程类型定义
 */
public enum CallOperateTypeEnum {

    //**************************************
    //********* --- 叫号流程定义 --- **********
    //**************************************
    ORDER_TIME_CALL("ORDER_TIME_CALL", "最早下单时间"),
    APPOINT_CALL("APPOINT_CALL", "指定叫号单")
    ;
    private String code;

    private String desc;

    CallOperateTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }



    /**
     * Uses a linear search over values(). For example, "APPOINT_CALL" yields APPOINT_CALL, while
     * any string that matches no code falls through to null.
     */
    public static CallOperateTypeEnum getByCode(String code) {
        for (CallOperateTypeEnum value : CallOperateTypeEnum.values()) {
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
