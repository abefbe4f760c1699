/*
 * Lists the lock categories. Each one carries a code string equal to its constant name and a
 * description, and callers of LockService pass one to scope a business key.
 */
package com.ralrolia.saas.pos.common.templates.lock.conf;

public enum LockEnum {

    ORDER("ORDER", "交易订单"),

    FULFILL("FULFILL", "履约"),

    BASICS("BASICS", "基础"),

    ORDER_SYN("ORDER_SYN", "订单上翻"),

    PROCESS("PROCESS", "流程"),

    ;

    private String code;
    private String desc;

    LockEnum(String code, String desc){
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
