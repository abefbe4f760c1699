/*
 * Carries an order id and a forceSyn switch that is false unless set; Lombok generates the
 * accessors and a toString that includes BaseRequest's fields.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.pay;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class SyncTempToMianRequest extends BaseRequest {
    private String orderId;
    private boolean forceSyn;
}
