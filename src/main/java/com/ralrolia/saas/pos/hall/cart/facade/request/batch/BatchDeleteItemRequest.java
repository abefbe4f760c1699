package com.ralrolia.saas.pos.hall.cart.facade.request.batch;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Data;

/**
 * Deletes the given cart items.
 */
@Data
public class BatchDeleteItemRequest extends CartBaseRequest {
}
