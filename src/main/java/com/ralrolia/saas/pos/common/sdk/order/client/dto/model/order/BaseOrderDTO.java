/*
 * Adds nothing to BaseDTO; PosOrderBatchDTO extends it as its parent.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;

public class BaseOrderDTO extends BaseDTO {
}
