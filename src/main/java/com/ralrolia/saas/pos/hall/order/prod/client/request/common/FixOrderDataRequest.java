/*
 * Adds no fields to BaseRequest, so Lombok's equals, hashCode and toString here rest only on the
 * inherited state.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.common;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class FixOrderDataRequest extends BaseRequest {
}
