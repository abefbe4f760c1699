/*
 * Supplies event message types for the EventMessageType contract, holding one constant, BIZ_STAT,
 * whose group is EventLevelEnum.BIZ_STAT.
 */
package com.ralrolia.saas.pos.common.sunfire.enums;

import com.ralrolia.saas.pos.common.event.EventLevelEnum;
import com.ralrolia.saas.pos.common.event.EventMessageType;
import com.ralrolia.saas.pos.component.event.EventGroup;

public enum SunfireEventTypesEnum implements EventMessageType {

    BIZ_STAT("BIZ_STAT", "业务统计", EventLevelEnum.BIZ_STAT),


    ;

    private final String code;
    private final String desc;
    /**
     * Holds the EventGroup passed to the constructor as group; getLevel returns this same value
     * under the name level.
     */
    private final EventGroup level;

    SunfireEventTypesEnum(String code, String desc, EventGroup group) {
        this.code = code;
        this.desc = desc;
        this.level = group;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    @Override
    public EventGroup getLevel() {
        return level;
    }
}
