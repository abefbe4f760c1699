/*
 * Identifies one dish SKU by string id for the QUERY_DISH_STOCK_INFO action.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

/**
 * 查询菜品sku库存详情
 */
@Data
public class QueryDishSkuStockDetailsRequest extends BaseRequest {
    private String skuId;
}
