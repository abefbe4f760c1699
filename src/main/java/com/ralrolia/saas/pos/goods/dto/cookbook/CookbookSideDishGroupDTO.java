/*
 * A side-dish group for one dish: the inherited group settings plus the dish id, the id of a
 * related side group, and the list of choices. All three fields it adds carry @OpenField, matching
 * the fields of its base class.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import com.ralrolia.saas.pos.common.annotations.OpenField;

import java.util.List;

public class CookbookSideDishGroupDTO extends CookbookGroupBaseDTO {
    @OpenField
    private List<CookbookSideDishDetailDTO> sideDishDetailDTOList;
    @OpenField
    private String dishId;
    /**
     * Stored as given; nothing here checks or resolves the related group id.
     */
    @OpenField
    private String relationSideGroupId;

    public List<CookbookSideDishDetailDTO> getSideDishDetailDTOList() {
        return sideDishDetailDTOList;
    }

    public String getDishId() {
        return dishId;
    }

    public String getRelationSideGroupId() {
        return relationSideGroupId;
    }

    public void setSideDishDetailDTOList(List<CookbookSideDishDetailDTO> sideDishDetailDTOList) {
        this.sideDishDetailDTOList = sideDishDetailDTOList;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public void setRelationSideGroupId(String relationSideGroupId) {
        this.relationSideGroupId = relationSideGroupId;
    }
}
