package com.ralrolia.saas.pos.goods.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

/**
 * Sets the remaining stock of the given SKUs.
 */
@Data
public class BatchSetDishResidualRequest extends BaseRequest {
}
