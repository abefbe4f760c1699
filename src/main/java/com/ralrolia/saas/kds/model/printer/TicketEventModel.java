/*
 * Ticket print event for a brand and shop, carrying the ticket type and a payload of generic type
 * T.
 */
package com.ralrolia.saas.kds.model.printer;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import lombok.Data;

/**
 * 小票打印事件
 */
@Data
public class TicketEventModel<T> {

    private String brandId;

    private String shopId;

    /**
     * 小票类型
     */
    private TicketTypeEnum ticketType;

    /**
     * 小票数据
     */
    private T data;
}
