/*
 * Two kinds of content for the bottom of a table card, each with a code and a description. Unlike
 * its sibling enums, it has no lookup by code.
 */
package com.ralrolia.saas.pos.base.settings.enums.setting.dinner;

public enum  TableCardBottomContentEnum {
    TIME("TIME", "开台/限时提醒时长"),
    TIME_DETAIL_BUT("TIME_DETAIL_BUT", "时长详情入口");


    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    TableCardBottomContentEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }
}
