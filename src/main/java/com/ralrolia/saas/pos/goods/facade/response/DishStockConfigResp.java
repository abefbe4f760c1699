/*
 * Dish stock configuration response holding one list of strings named supplyStandardSkuList.
 */
package com.ralrolia.saas.pos.goods.facade.response;

import java.util.List;

/**
 * 菜库存配置信息
 **/
public class DishStockConfigResp {

    private List<String> supplyStandardSkuList;

    public List<String> getSupplyStandardSkuList() {
        return supplyStandardSkuList;
    }

    public void setSupplyStandardSkuList(List<String> supplyStandardSkuList) {
        this.supplyStandardSkuList = supplyStandardSkuList;
    }

    @Override
    public String toString() {
        // Here super.toString() is Object's, so the text embeds the class name and identity hash,
        // for example super=...DishStockConfigResp@1b6d3586.
        return "DishStockConfigResp(super=" + super.toString() + ", supplyStandardSkuList=" + this.getSupplyStandardSkuList() + ")";
    }

}
