/*
 * Holds one combo group of a menu as a mutable bean. It carries the inherited group fields plus
 * the combo dish it belongs to, its detail entries, a backup detail list and several flag strings.
 * Each getter returns the stored field as is and each setter replaces it. Callers therefore share
 * list references with the object rather than working on copies.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import com.ralrolia.saas.pos.common.annotations.OpenField;

import java.util.List;

public class CookbookComboGroupDTO extends CookbookGroupBaseDTO {
    /**
     * Same element type as backupChildDishModelList; the two lists are stored and replaced
     * independently of each other.
     */
    private List<CookbookComboDetailDTO> comboDetailDTOList;
    @OpenField
    private String comboDishId;
    @OpenField
    private String groupType;
    /**
     * Kept as a String like the other flags here, not a boolean, so null, empty and any code value
     * pass through unchecked.
     */
    private String repeatable;
    /**
     * Id of a related combo group, held as a plain string; nothing in this class checks that it
     * matches an existing group.
     */
    private String relationComboGroupId;
    @OpenField
    private String soupBaseFlag;
    @OpenField
    private String freeCombinationFlag;
    private List<CookbookComboDetailDTO> backupChildDishModelList;

    public List<CookbookComboDetailDTO> getComboDetailDTOList() {
        return comboDetailDTOList;
    }

    public String getComboDishId() {
        return comboDishId;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getRepeatable() {
        return repeatable;
    }

    public String getRelationComboGroupId() {
        return relationComboGroupId;
    }

    public String getSoupBaseFlag() {
        return soupBaseFlag;
    }

    public String getFreeCombinationFlag() {
        return freeCombinationFlag;
    }

    public List<CookbookComboDetailDTO> getBackupChildDishModelList() {
        return backupChildDishModelList;
    }

    public void setComboDetailDTOList(List<CookbookComboDetailDTO> comboDetailDTOList) {
        this.comboDetailDTOList = comboDetailDTOList;
    }

    public void setComboDishId(String comboDishId) {
        this.comboDishId = comboDishId;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setRepeatable(String repeatable) {
        this.repeatable = repeatable;
    }

    public void setRelationComboGroupId(String relationComboGroupId) {
        this.relationComboGroupId = relationComboGroupId;
    }

    public void setSoupBaseFlag(String soupBaseFlag) {
        this.soupBaseFlag = soupBaseFlag;
    }

    public void setFreeCombinationFlag(String freeCombinationFlag) {
        this.freeCombinationFlag = freeCombinationFlag;
    }

    public void setBackupChildDishModelList(List<CookbookComboDetailDTO> backupChildDishModelList) {
        this.backupChildDishModelList = backupChildDishModelList;
    }
}
