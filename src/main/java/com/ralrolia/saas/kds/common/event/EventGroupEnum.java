/*
 * The KDS event groups, each with a code equal to its constant name and a description; they
 * implement the component's EventGroup, so the event component can take them.
 */
package com.ralrolia.saas.kds.common.event;

import com.ralrolia.saas.pos.component.event.EventGroup;

/**
 * Event groups of the KDS; EventConfig gives each its own executor.
 */
public enum EventGroupEnum implements EventGroup {
    COMMON("COMMON", "通用事件"),
    FULFILL("FULFILL", "履约事件"),
    PRINT("PRINT", "打印事件"),
    DATA_SYNC("DATA_SYNC", "数据同步事件");

    private final String code;
    private final String desc;

    EventGroupEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    /**
     * Returns the description stored by the constructor.
     */
    @Override
    public String getDesc() {
        return desc;
    }
}
