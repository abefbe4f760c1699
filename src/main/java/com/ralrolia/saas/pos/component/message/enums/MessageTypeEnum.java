/*
 * Classifies messages by type, each constant tying a code and description to a MessageSysTypeEnum
 * system. The first four belong to POS_MSG and use plain word codes; the last two belong to KRY
 * and use path-like codes such as "/sync/notify".
 */
package com.ralrolia.saas.pos.component.message.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum MessageTypeEnum {

    /**
     * 数据同步
     */
    SYNC(MessageSysTypeEnum.POS_MSG,"SYNC", "数据同步"),

    /**
     * 系统消息
     */
    SYSTEM(MessageSysTypeEnum.POS_MSG,"SYSTEM", "系统消息"),

    /**
     * 通知消息
     */
    NOTIFY(MessageSysTypeEnum.POS_MSG,"NOTIFY", "通知"),

    /**
     * 动作消息
     */
    ACTION(MessageSysTypeEnum.POS_MSG,"ACTION", "动作消息"),

    /**
     * 数据同步通知 kry
     */
    @Deprecated
    SYNC_DATA(MessageSysTypeEnum.KRY,"/sync/data","数据同步通知"),

    /**
     * push同步下行通知
     */
    SYNC_NOTIFY(MessageSysTypeEnum.KRY,"/sync/notify","push同步下行通知");


    private final String code;
    private final String desc;
    /**
     * System the type belongs to, fixed per constant and returned by getMsgSysType.
     */
    private final MessageSysTypeEnum msgSysType;

    MessageTypeEnum(MessageSysTypeEnum msgSysType,String code, String desc) {
        this.msgSysType = msgSysType;
        this.code = code;
        this.desc = desc;
    }

    /**
     * Unlike the ack-status and source lookups, this comparison is case-sensitive: "ACTION" yields
     * ACTION but "action" yields null. Null, blank or unmatched codes also return null, and the
     * deprecated SYNC_DATA is still returned for "/sync/data".
     */
    public static MessageTypeEnum getByCode(String code) {
        if (StringUtil.isNotBlank(code)) {
            for (MessageTypeEnum value : MessageTypeEnum.values()) {
                if (StringUtil.equals(value.getCode(), code)) {
                    return value;
                }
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

    public MessageSysTypeEnum getMsgSysType() {
        return this.msgSysType;
    }
}
