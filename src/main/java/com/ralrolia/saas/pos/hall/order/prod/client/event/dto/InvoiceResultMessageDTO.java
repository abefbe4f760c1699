/*
 * Invoice result holder with a uuid, an integer status and order numbers. Lombok generates its
 * accessors and toString.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.event.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 发票结果消息
 */
@Getter
@Setter
@ToString(callSuper = true)
public class InvoiceResultMessageDTO{

    private String uuid;
    private Integer status;
    @Deprecated
    private String orderNo;
    private String cloudOrderNo;
}
