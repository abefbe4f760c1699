/*
 * Enumerates the actions a fulfillment task can perform, each with a code and description.
 */
package com.ralrolia.saas.fulfill.common.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum FulfillTaskActionEnum {

    CALL_NOTICE("CALL_NOTICE","二代码叫号通知"),
    FULFILL_FLOW_FIX("FULFILL_FLOW_FIX","履约工序补偿"),
    PICK_ALL("PICK_ALL","一键取餐异步任务"),
    ;

    private final String code;

    private final String desc;

    FulfillTaskActionEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Declared per instance rather than static, so a constant is needed to call it; it scans
     * values() and returns null for an unknown code.
     */
    public FulfillTaskActionEnum getByCode(String code){
        for (FulfillTaskActionEnum value : FulfillTaskActionEnum.values()) {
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
