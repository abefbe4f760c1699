/*
 * Adds no fields to BaseRequest; Lombok's equals, hashCode and toString include the inherited
 * state.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.payresult;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class PayResultRequest extends BaseRequest {
}
