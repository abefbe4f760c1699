/*
 * Lombok's @Data generates getters, setters, equals and hashCode for the four lookup keys, and
 * toString also prints BaseRequest's fields because callSuper is true.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.query;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class InvoiceQueryRequest extends BaseRequest {

    /**
     * 发票聚合号，查询发票核心入参
     */
    private String invoiceUUID;

    /**
     * invoiceUUID为空时，可以传订单号来查询发票
     */
    private String orderNo;

    /**
     * 同 orderNo
     */
    private String orderId;

    /**
     * 云端订单号
     */
    private String cloudOrderNo;

}
