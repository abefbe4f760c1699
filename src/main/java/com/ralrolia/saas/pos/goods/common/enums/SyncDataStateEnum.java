/*
 * Models the availability state of synced data and offers two checks on raw state strings, both
 * treating a missing state as online.
 */
package com.ralrolia.saas.pos.goods.common.enums;

/**
 * 同步数据状态
 *
 */
public enum SyncDataStateEnum {

    ONLINE("ONLINE", "可用"),
    PAUSE("PAUSE", "下架"),
    INVALID("INVALID", "删除"),
    ;

    private final String state;
    private final String desc;

    SyncDataStateEnum(String code, String desc) {
        this.state = code;
        this.desc = desc;
    }

    public String getState() {
        return state;
    }

    public String getDesc() {
        return desc;
    }

    public static boolean isValid(String state){
        return state == null || ONLINE.getState().equals(state);
    }

    /**
     * Gives 1 for null, ONLINE or PAUSE and 0 otherwise. For example, "INVALID" gives 0 and
     * "PAUSE" gives 1, even though isValid rejects PAUSE.
     */
    public static Integer getStatusFlag(String state){
        return state == null || ONLINE.getState().equals(state) || PAUSE.getState().equals(state) ?1:0;
    }
}
