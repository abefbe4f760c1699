/*
 * Lombok request bean extending BaseRequest with a single SKU id.
 */
package com.ralrolia.saas.pos.goods.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

/**
 * Stock query of one SKU.
 */
@Data
public class DishStockSkuRequest extends BaseRequest {

    private String skuId;
}
