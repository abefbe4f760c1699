/*
 * SKU search response holding a list of complete SKU DTOs and an inventory mode string. The
 * skuList field has no access modifier, so classes in the same package can also reach it directly.
 */
package com.ralrolia.saas.pos.goods.client.response;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishCompleteSkuDTO;

import java.util.List;

public class DishSkuSearchResp {

    /**
     * sku输出列表
     */
    List<CookbookDishCompleteSkuDTO> skuList;

    /**
     * 库存模式
     */
    private String inventoryMode;

    /**
     * 输出格式
     */
    @Override
    public String toString() {
        // Produces text such as {skuList:[],inventoryMode:null}, with unquoted keys.
        return
                "{skuList:" + skuList +
                        ",inventoryMode:" + inventoryMode +
                        '}';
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
