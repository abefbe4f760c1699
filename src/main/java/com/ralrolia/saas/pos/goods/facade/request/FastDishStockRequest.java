package com.ralrolia.saas.pos.goods.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

/**
 * Sets the given SKUs sold out or back on sale.
 */
@Data
public class FastDishStockRequest extends BaseRequest {
}
