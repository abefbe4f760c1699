/*
 * Enumerates fulfillment task types; FULFILL_FLOW_FIX has the same code as the matching
 * FulfillTaskActionEnum constant.
 */
package com.ralrolia.saas.fulfill.common.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 履约任务类型枚举
 */
public enum FulfillTaskTypeEnum {
    TWO_CODE_SCAN("TWO_CODE_SCAN","二代码"),
    FULFILL_FLOW_FIX("FULFILL_FLOW_FIX","履约工序补偿任务"),
    FULFILL_CALL("FULFILL_CALL","履约叫号")
    ;
    private final String code;

    private final String desc;

    FulfillTaskTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Non-static lookup: any constant can serve as the receiver, and the result is the constant
     * whose code matches, or null.
     */
    public FulfillTaskTypeEnum getByCode(String code){
        for (FulfillTaskTypeEnum value : FulfillTaskTypeEnum.values()) {
            if(StringUtil.equals(value.getCode(),code)){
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
