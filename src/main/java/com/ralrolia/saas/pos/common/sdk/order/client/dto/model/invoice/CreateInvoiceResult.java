/*
 * Holds invoice identifiers, kind, URL and total fee in mutable fields, with Lombok generating a
 * getter and setter for each.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.invoice;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CreateInvoiceResult {

    private Long invoiceTotalFee;

    private String invoiceKind;

    private String orderId;

    private String orderNo;

    private String cloudOrderNo;

    private String invoiceUrl;

    private String invoiceUUID;
}
