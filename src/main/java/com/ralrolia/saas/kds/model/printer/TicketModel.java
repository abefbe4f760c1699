/*
 * Lombok data holder for one print ticket, carrying its tracking and order numbers, target printer
 * id, ticket type and the ticket body as a string.
 */
package com.ralrolia.saas.kds.model.printer;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Generated equals and hashCode cover every field, so two tickets that differ only in retryFlag
 * are unequal; the boxed flag starts true but a setter can make it null.
 */
@Data
@ToString
@EqualsAndHashCode
public class TicketModel {

    /**
     * 追踪码
     */
    private String fulfillCode;

    /**
     * 业务订单号
     */
    private String businessNo;

    /**
     * 交易流水号
     */
    private String serialNo;

    /**
     * 打印机code
     */
    private String deviceId;

    /**
     * 小票类型
     */
    private TicketTypeEnum receiptType;

    /**
     * 小票model
     */
    private String ticketData;

    /**
     * 是否重试打单
     * 默认true
     */
    private Boolean retryFlag = true;
}
