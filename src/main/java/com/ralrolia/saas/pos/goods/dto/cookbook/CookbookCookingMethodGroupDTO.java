/*
 * Groups the cooking-method entries offered for one dish, adding to the inherited group fields the
 * dish id, a related property group id and the entry list.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import com.ralrolia.saas.pos.common.annotations.OpenField;

import java.util.List;

public class CookbookCookingMethodGroupDTO extends CookbookGroupBaseDTO {

    @OpenField
    private String dishId;

    @OpenField
    private String relationPropGroupId;

    /**
     * The list is stored and returned by reference; the setter replaces it and nothing here copies
     * it or checks it for null.
     */
    @OpenField
    private List<CookbookCookingMethodDetailDTO> cookingMethodDetailDTOList;

    public String getDishId() {
        return dishId;
    }

    public String getRelationPropGroupId() {
        return relationPropGroupId;
    }

    public List<CookbookCookingMethodDetailDTO> getCookingMethodDetailDTOList() {
        return cookingMethodDetailDTOList;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public void setRelationPropGroupId(String relationPropGroupId) {
        this.relationPropGroupId = relationPropGroupId;
    }

    public void setCookingMethodDetailDTOList(List<CookbookCookingMethodDetailDTO> cookingMethodDetailDTOList) {
        this.cookingMethodDetailDTOList = cookingMethodDetailDTOList;
    }
}
