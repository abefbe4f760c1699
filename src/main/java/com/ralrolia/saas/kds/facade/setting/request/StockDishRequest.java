/*
 * Names, by string id, the dish SKU that stockDish sends with DISH_STOCK.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

/**
 * 菜品沽清
 */
@Data
public class StockDishRequest extends BaseRequest {
    private String skuId;
}
