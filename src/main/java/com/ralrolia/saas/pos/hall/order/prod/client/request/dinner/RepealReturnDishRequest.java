package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

/**
 * Undoes the return of dishes of an order.
 */
@Data
public class RepealReturnDishRequest extends BaseRequest {
}
