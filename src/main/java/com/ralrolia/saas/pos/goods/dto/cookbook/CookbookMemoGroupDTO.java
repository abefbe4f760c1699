/*
 * A memo group for one dish: the inherited group settings plus the dish id, the id of a related
 * prop group, and the group's memo details. Unlike the side-dish group, none of the fields it adds
 * carry @OpenField.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import java.util.List;

public class CookbookMemoGroupDTO extends CookbookGroupBaseDTO {
    private String dishId;

    private String relationPropGroupId;

    private List<CookbookMemoDetailDTO> memoDetailDTOList;

    public String getDishId() {
        return dishId;
    }

    public String getRelationPropGroupId() {
        return relationPropGroupId;
    }

    /**
     * Returns the stored list itself, so a caller's changes affect this group.
     */
    public List<CookbookMemoDetailDTO> getMemoDetailDTOList() {
        return memoDetailDTOList;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public void setRelationPropGroupId(String relationPropGroupId) {
        this.relationPropGroupId = relationPropGroupId;
    }

    public void setMemoDetailDTOList(List<CookbookMemoDetailDTO> memoDetailDTOList) {
        this.memoDetailDTOList = memoDetailDTOList;
    }
}
