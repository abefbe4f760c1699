/*
 * No fields of its own; equals, hashCode and toString defer wholly to BaseRequest through
 * callSuper.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.query;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class QueryHandoverOrderAttachFeeRequest extends BaseRequest {
}
