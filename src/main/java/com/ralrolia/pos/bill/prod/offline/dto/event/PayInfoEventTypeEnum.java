/*
 * Defines the payment event message types, each with a code equal to its constant name and a
 * description, for the shared event messaging interface.
 */
package com.ralrolia.pos.bill.prod.offline.dto.event;

import com.ralrolia.saas.pos.common.event.EventLevelEnum;
import com.ralrolia.saas.pos.common.event.EventMessageType;

public enum PayInfoEventTypeEnum implements EventMessageType {

    PAY_STATUS_CHANGED_EVENT("PAY_STATUS_CHANGED_EVENT", "支付数据改变事件"),
    PAYMENT_STATUS_CHANGE("PAYMENT_STATUS_CHANGE","前端使用，支付状态变更"),
    QR_PAY_SUCCESS("QR_PAY_SUCCESS","二代码支付成功变更消息"),
    ;

    private final String code;
    private final String desc;

    PayInfoEventTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    /**
     * Every constant reports the PAYMENT level, so the level never varies by event type.
     */
    @Override
    public EventLevelEnum getLevel() {
        return EventLevelEnum.PAYMENT;
    }
}
