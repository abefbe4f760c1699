/*
 * Adds no fields to BaseRequest; with callSuper set, Lombok's generated equals, hashCode and
 * toString come entirely from the parent.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.request.previewOrder;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class PosCartDataPageQueryRequest extends BaseRequest {
}
