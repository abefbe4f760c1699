/*
 * Defines the single invoice event type, pairing a code, a description and an order-level
 * EventLevelEnum, and exposes them through the EventMessageType getters so shared event code can
 * read them.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.event;

import com.ralrolia.saas.pos.common.event.EventLevelEnum;
import com.ralrolia.saas.pos.common.event.EventMessageType;
import lombok.AllArgsConstructor;

@AllArgsConstructor
public enum InvoiceEventMsgTypeEnum implements EventMessageType {

    /**
     * 发票同步价格至云端
     */
    INVOICE_SYNC_TOTAL_FEE("INVOICE_SYNC_TOTAL_FEE","发票同步价格至云端", EventLevelEnum.ORDER),

    ;

    /**
     * Lombok's generated constructor takes these fields in declaration order, so reordering them
     * would change which constant argument fills which field.
     */
    private String code;
    private String desc;
    private EventLevelEnum level;

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getDesc() {
        return this.desc;
    }

    @Override
    public EventLevelEnum getLevel() {
        return this.level;
    }
}
