/*
 * Holds the same single skuId as StockDishRequest, but is sent with DISH_REVOKE_STOCK instead.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

/**
 * 取消菜品沽清
 */
@Data
public class RevokeStockDishRequest extends BaseRequest {
    private String skuId;
}
