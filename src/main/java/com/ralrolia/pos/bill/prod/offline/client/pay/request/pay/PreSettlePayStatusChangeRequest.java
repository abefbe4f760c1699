/*
 * Names the shop, order and payment detail whose status changes, with Lombok accessors and a
 * toString that includes BaseRequest's fields.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.pay;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class PreSettlePayStatusChangeRequest extends BaseRequest {
    private String shopId;
    private String orderId;
    private String payDetailId;
}
