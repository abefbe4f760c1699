package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

/**
 * Moves dishes of an order to another order.
 */
@Data
public class MoveDishRequest extends BaseRequest {
}
