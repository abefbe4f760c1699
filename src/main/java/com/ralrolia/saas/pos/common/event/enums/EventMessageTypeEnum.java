/*
 * Event-type constants implementing EventMessageType, each carrying a code, an EventLevelEnum
 * level and a description; the single constant's code equals its name and uses the OPS_MODULE
 * level.
 */
package com.ralrolia.saas.pos.common.event.enums;

import com.ralrolia.saas.pos.common.event.EventLevelEnum;
import com.ralrolia.saas.pos.common.event.EventMessageType;

/**
 * 通用事件类型
 */
public enum EventMessageTypeEnum implements EventMessageType {
    OPS_SQLITE_FIX("OPS_SQLITE_FIX", EventLevelEnum.OPS_MODULE, "SQLite数据库损坏修复");

    private final String code;

    private final EventLevelEnum level;

    private final String desc;

    /**
     * Parameters are taken in the order code, level, desc, which each constant's arguments must
     * follow.
     */
    EventMessageTypeEnum(String code, EventLevelEnum level, String desc) {
        this.code = code;
        this.level = level;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public EventLevelEnum getLevel() {
        return level;
    }

    @Override
    public String getDesc() {
        return desc;
    }
}
