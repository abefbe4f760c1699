/*
 * Names full and incremental sync modes. Each has a priority that lets two modes be compared, and
 * a code lookup defaults to incremental.
 */
package com.ralrolia.saas.kds.base.enums.basic;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 同步模式
 */
public enum SyncModeEnum {
    ALL_SYNC("ALL_SYNC",1,"全量同步"),
    PART_SYNC("PART_SYNC",2,"增量同步");

    private final String code;

    private final String msg;

    /**
     * PART_SYNC has 2 and ALL_SYNC has 1, so the incremental mode ranks higher.
     */
    private final int priority;

    SyncModeEnum(String code, int priority, String message) {
        this.code = code;
        this.msg = message;
        this.priority = priority;
    }

    /**
     * The comparison is strict: PART_SYNC.priorityHigherThan(ALL_SYNC) is true, the reverse is
     * false, and a mode compared with itself is false.
     */
    public boolean priorityHigherThan(SyncModeEnum other){
        return priority > other.priority;
    }

    /**
     * Blank and unknown codes both yield PART_SYNC, so only an exact "ALL_SYNC" selects full sync.
     */
    public static SyncModeEnum getByCode(String code){
        if(StringUtil.isBlank(code)){
            return PART_SYNC;
        }
        for (SyncModeEnum thisEnum : values()) {
            if(code.equals(thisEnum.getCode())){
                return thisEnum;
            }
        }
        return PART_SYNC;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getPriority() {
        return priority;
    }
}
