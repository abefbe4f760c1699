/*
 * SKU-level search response: each entry is a CookbookDishCompleteSkuDTO, returned together with
 * the serving branch's inventory mode.
 */
package com.ralrolia.saas.pos.goods.facade.response;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishCompleteSkuDTO;

import java.util.List;

public class DishSkuSearchResp {
    /**
     * 分类的数据
     */
    List<CookbookDishCompleteSkuDTO> skuList;

    /**
     * 出餐branch启用的库存模式
     */
    private String inventoryMode;


    @Override
    public String toString() {
        // Prints {skuList:...,inventoryMode:...}. Unlike the private inventoryMode, skuList has
        // package-private access, so classes in this package can reach it without the getter.
        return "{" +
                "skuList:" + skuList +
                ",inventoryMode:" + inventoryMode +
                "}";
    }

    public List<CookbookDishCompleteSkuDTO> getSkuList() {
        return skuList;
    }

    public String getInventoryMode() {
        return inventoryMode;
    }


    public void setSkuList(List<CookbookDishCompleteSkuDTO> skuList) {
        this.skuList = skuList;
    }

    public void setInventoryMode(String inventoryMode) {
        this.inventoryMode = inventoryMode;
    }
}
