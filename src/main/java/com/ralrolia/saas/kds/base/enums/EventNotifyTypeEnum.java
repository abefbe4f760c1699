/*
 * Notification scope for events: a single item or a whole order. getByCode compares each
 * constant's code with the argument through StringUtil.equals and returns null when nothing
 * matches, so callers must handle a null result for unknown codes.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum EventNotifyTypeEnum {

    ITEM_NOTIFY("ITEM_NOTIFY","单品通知"),

    ORDER_NOTIFY("ORDER_NOTIFY","整单通知");

    private String code;
    private String desc;

    EventNotifyTypeEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }
    public String getDesc() {
        return desc;
    }

    public static EventNotifyTypeEnum getByCode(String code){
        for(EventNotifyTypeEnum value:values()){
            if(StringUtil.equals(code,value.getCode())){
                return value;
            }
        }
        return null;
    }
}
