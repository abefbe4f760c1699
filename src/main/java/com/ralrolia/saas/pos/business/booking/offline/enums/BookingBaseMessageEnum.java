/*
 * Defines a base booking event message type for the shared event mechanism, exposing a code, an
 * event group and a description through the EventMessageType getters.
 */
package com.ralrolia.saas.pos.business.booking.offline.enums;

import com.ralrolia.saas.pos.common.event.EventLevelEnum;
import com.ralrolia.saas.pos.common.event.EventMessageType;
import com.ralrolia.saas.pos.component.event.EventGroup;

public enum BookingBaseMessageEnum implements EventMessageType {
    /**
     * The code string equals the constant name; EventLevelEnum.SETTING_SYNC is passed as the
     * EventGroup, so EventLevelEnum has to implement EventGroup for this to compile.
     */
    CLOSING_TIME_ARRIVAL("CLOSING_TIME_ARRIVAL", EventLevelEnum.SETTING_SYNC, "歇业时间到达"),
    ;

    private final String code;
    private final EventGroup level;
    private final String desc;

    BookingBaseMessageEnum(String code, EventGroup level, String desc) {
        this.code = code;
        this.level = level;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public EventGroup getLevel() {
        return level;
    }

    @Override
    public String getDesc() {
        return desc;
    }
}
