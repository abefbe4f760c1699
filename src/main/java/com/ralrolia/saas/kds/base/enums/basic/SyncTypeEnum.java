/*
 * Names how a sync was triggered. Each trigger has a priority, a trigger-type label and a message,
 * and a code lookup defaults to automatic.
 */
package com.ralrolia.saas.kds.base.enums.basic;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 同步方式
 */
public enum SyncTypeEnum {
    MANUAL_SYNC("MANUAL_SYNC",1,"MANUAL","手工同步"),
    AUTO_SYNC("AUTO_SYNC",2,"POLLING","自动同步"),
    REAL_TIME("REAL_TIME",1,"REAL_TIME","实时消息"),
    OTHER("OTHER",3,"OTHER","其他未知方式"),
    ;

    private final String code;

    private final String msg;

    /**
     * MANUAL_SYNC and REAL_TIME share priority 1, AUTO_SYNC has 2 and OTHER has 3.
     */
    private final int priority;

    /**
     * The trigger label differs from the code for MANUAL_SYNC ("MANUAL") and AUTO_SYNC
     * ("POLLING"), and matches it for the other two.
     */
    private final String triggerType;

    SyncTypeEnum(String code, int priority,String triggerType, String message) {
        this.code = code;
        this.msg = message;
        this.priority = priority;
        this.triggerType = triggerType;
    }

    public String getCode() {
        return code;
    }

    public int getPriority() {
        return priority;
    }

    public String getTriggerType() {
        return triggerType;
    }

    /**
     * The comparison is strict, so equal priorities compare false both ways: MANUAL_SYNC against
     * REAL_TIME is false in either order. OTHER outranks the three others.
     */
    public boolean priorityHigherThan(SyncTypeEnum other){
        return priority > other.priority;
    }

    /**
     * Blank or unrecognized codes fall back to AUTO_SYNC, not OTHER.
     */
    public static SyncTypeEnum getByCode(String code){
        if(StringUtil.isBlank(code)){
            return AUTO_SYNC;
        }
        for (SyncTypeEnum thisEnum : values()) {
            if(code.equals(thisEnum.getCode())){
                return thisEnum;
            }
        }
        return AUTO_SYNC;
    }

    public String getMsg() {
        return msg;
    }
}
