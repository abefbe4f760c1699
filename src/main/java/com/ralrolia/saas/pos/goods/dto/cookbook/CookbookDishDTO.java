/*
 * Extends the base dish data with the dish's list of SKUs, exposed alongside the inherited fields.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import com.ralrolia.saas.pos.common.annotations.OpenField;

import java.util.List;

public class CookbookDishDTO extends CookbookDishBaseDTO {


    @OpenField
    private List<CookbookDishSkuDTO> skuDTOList;

    @Override
    public String toString() {
        // Built only from inherited getters, so the SKU list never appears in the text, and a null
        // field prints as the word null.
        return "{dishId:" + getDishId() + ",dishName:" + getDishName() + ",dishType:" + getDishType() + '}';
    }

    public List<CookbookDishSkuDTO> getSkuDTOList() {
        return skuDTOList;
    }

    public void setSkuDTOList(List<CookbookDishSkuDTO> skuDTOList) {
        this.skuDTOList = skuDTOList;
    }
}
