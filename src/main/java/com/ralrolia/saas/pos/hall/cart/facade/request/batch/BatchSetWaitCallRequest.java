package com.ralrolia.saas.pos.hall.cart.facade.request.batch;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Data;

/**
 * Sets the given cart items to wait for the call.
 */
@Data
public class BatchSetWaitCallRequest extends CartBaseRequest {
}
