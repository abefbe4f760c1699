/*
 * Collects three kinds of change: SKU mapping changes, cancelled standard SKU ids and supply stock
 * changes. The lists are final fields with getters only, so callers fill the lists created at
 * construction and cannot replace them.
 */
package com.ralrolia.saas.pos.goods.dto;

import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.pos.goods.dto.stock.SupplyStockChangeDTO;
import com.ralrolia.saas.pos.goods.model.stock.DishSkuChangeModel;
import lombok.Getter;

import java.util.List;

@Getter
public class DataChangeDTO {

    /**
     * sku映射关系变更
     */
    private final List<DishSkuChangeModel> dishSkuChangeModels = ListUtil.list(false);

    /**
     * 停止提供服务的standardSkuId集合
     */
    private final List<String> cancelSupplyStandardSkuIds = ListUtil.list(false);

    /**
     * 供货价库存同步
     */
    private final List<SupplyStockChangeDTO> supplyStockChanges = ListUtil.list(false);

}
