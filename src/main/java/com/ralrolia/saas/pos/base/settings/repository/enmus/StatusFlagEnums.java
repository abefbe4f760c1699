/*
 * Status flag enum with a single constant whose value is the boxed Integer 1; because getValue
 * returns an Integer, compare it with equals rather than ==.
 */
package com.ralrolia.saas.pos.base.settings.repository.enmus;

/**
 * Record status flag.
 */
public enum StatusFlagEnums {

    STAT_ENABLE(1, "有效");

    private final Integer value;
    private final String desc;

    StatusFlagEnums(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
