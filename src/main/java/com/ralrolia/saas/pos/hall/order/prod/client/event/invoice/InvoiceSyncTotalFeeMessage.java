/*
 * Carries an invoice's uuid, cloud order id, total amount, kind and operator. Lombok generates
 * accessors and a field-based equals, hashCode and toString.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.event.invoice;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.invoice.InvoiceKindEnum;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 发票同步价格至云端
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class InvoiceSyncTotalFeeMessage {

    private String uuid;
    private String cloudOrderId;
    private Long totalAmount;

    private InvoiceKindEnum invoiceKind;

    private String operateId;
    private String operateName;

}
