/*
 * Lists the booking order event message types for the shared event mechanism, each bound to a
 * code, an event group and a description returned by the EventMessageType getters.
 */
package com.ralrolia.saas.pos.business.booking.offline.enums;

import com.ralrolia.saas.pos.common.event.EventLevelEnum;
import com.ralrolia.saas.pos.common.event.EventMessageType;
import com.ralrolia.saas.pos.component.event.EventGroup;

public enum BookingEventMessageTypeEnum implements EventMessageType{
    /**
     * Uses the SYNC_DATA_FINISHED group, while the two constants below use MESSAGE.
     */
    BOOKING_ORDER_SYNCED("BOOKING_ORDER_SYNCED", EventLevelEnum.SYNC_DATA_FINISHED, "预订单同步下行"),
    BOOKING_ORDER_CHANGED("BOOKING_ORDER_CHANGED", EventLevelEnum.MESSAGE, "预订单变更消息"),
    BOOKING_REMINDER_NOTIFY("BOOKING_REMINDER_NOTIFY", EventLevelEnum.MESSAGE, "预订提醒通知"),    
    ;

    private final String code;
    private final EventGroup level;
    private final String desc;

    /**
     * The fields are final and set only here, so each constant's code, group and description never
     * change.
     */
    BookingEventMessageTypeEnum(String code, EventGroup level, String desc) {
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
