/*
 * Lombok request bean extending BaseRequest with the list of SKU ids to act on.
 */
package com.ralrolia.saas.pos.goods.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import java.util.List;
import lombok.Data;

/**
 * Cancels the stock-out (sell-out) of the given SKUs.
 */
@Data
public class CancelDishStockRequest extends BaseRequest {

    private List<String> skuIds;
}
