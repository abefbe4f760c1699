/*
 * Names the scenario a same-table order-join validation runs for, such as joining tables, merging
 * orders or switching tables. UNKNOWN and OTHER cover scenarios outside those three.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.enums;

/**
 * 同台并单校验类型定义：用以扩充待校验场景的识别
 */
public enum JoinOrderValidateTypeEnum {
    UNKNOWN("UNKNOWN", "未知的-兼容历史版本"),
    JOIN_TABLE("JOIN_TABLE", "联台校验"),
    MERGE_ORDER("MERGE_ORDER", "合单校验"),
    SWITCH_TABLE("SWITCH_TABLE", "转台校验"),
    OTHER("OTHER", "其它"),
    ;

    private final String code;
    private final String desc;

    JoinOrderValidateTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
