/*
 * Adds a reference to the dish's base record on top of the inherited SKU fields, and prints the
 * inherited ids, the SKU name and the base record's dish name, showing an empty name when no base
 * record is set.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

public class CookbookDishCompleteSkuDTO extends CookbookDishSkuDTO {

    private CookbookDishBaseDTO dishBaseDTO;

    @Override
    public String toString() {
        return "{" +
                "dishId:" + getDishId() +
                ",dishName:" + (dishBaseDTO != null ? dishBaseDTO.getDishName() : "") +
                ",skuId:" + getSkuId() +
                ",skuName:" + getSkuName() +
                '}';
    }

    public CookbookDishBaseDTO getDishBaseDTO() {
        return dishBaseDTO;
    }

    public void setDishBaseDTO(CookbookDishBaseDTO dishBaseDTO) {
        this.dishBaseDTO = dishBaseDTO;
    }

}
