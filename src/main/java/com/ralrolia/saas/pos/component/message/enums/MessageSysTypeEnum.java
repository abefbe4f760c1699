/*
 * Lists the message systems a message can belong to, POS_MSG or KRY, each with a code equal to its
 * name and a description.
 */
package com.ralrolia.saas.pos.component.message.enums;

/**
 * 消息所属体系
 */
public enum MessageSysTypeEnum {
    POS_MSG("POS_MSG", "POS消息"),
    KRY("KRY", "客如云消息");

    private final String code;
    private final String desc;

    MessageSysTypeEnum(String code, String desc) {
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
