/*
 * Holds the five states of a synchronization record: initial, error, abolished, cache-effective
 * and done. Each state carries a code equal to its constant name and a description.
 */
package com.ralrolia.saas.pos.goods.common.enums;

/**
 * 同步状态枚举
 *
 */
public enum SyncStateEnum {

    /**
     * 初始化状态
     */
    INIT("INIT","初始化状态"),

    /**
     * 异常
     */
    ERROR("ERROR","异常"),

    /**
     * 作废
     */
    ABOLISH("ABOLISH","作废"),

    /**
     * 缓存生效
     */
    CACHED("CACHED","缓存生效"),

    /**
     * 同步完成
     */
    DONE("DONE","同步完成");

    private final String code;

    private final String desc;

    SyncStateEnum(String code, String desc) {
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
