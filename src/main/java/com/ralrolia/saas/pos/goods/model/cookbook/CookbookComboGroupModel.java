/*
 * A named group of combo entries, each a CookbookComboDetailModel, carrying the group's type, sort
 * order, choice limits and several string flags. It keeps a second list of the same entry type for
 * backups, matching the backup list on each detail. Nothing here relates the two levels or
 * validates the limits against the list size.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import java.util.List;

public class CookbookComboGroupModel {

    private List<CookbookComboDetailModel> comboDetailModelList;

    private String groupId;

    /**
     * relationComboGroupId is stored apart from groupId with no link or check between them.
     */
    private String relationComboGroupId;

    private String groupName;

    private String groupType;

    /**
     * repeatable, soupBaseFlag and freeCombinationFlag are strings rather than booleans, so the
     * values they accept are decided outside this class.
     */
    private String repeatable;

    private Integer sort;

    /**
     * maxChoose and minChoose are nullable Integers with no order check, so for example a min of 3
     * and a max of 1 is stored as given.
     */
    private Integer maxChoose;

    private Integer minChoose;

    private String soupBaseFlag;

    private String freeCombinationFlag;

    /**
     * Both lists start null and are stored by reference, so callers must null-check them and any
     * later change to a passed list shows here.
     */
    private List<CookbookComboDetailModel> backupChildDishModelList;

    public List<CookbookComboDetailModel> getComboDetailModelList() {
        return comboDetailModelList;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getRelationComboGroupId() {
        return relationComboGroupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getRepeatable() {
        return repeatable;
    }

    public Integer getSort() {
        return sort;
    }

    public Integer getMaxChoose() {
        return maxChoose;
    }

    public Integer getMinChoose() {
        return minChoose;
    }

    public String getSoupBaseFlag() {
        return soupBaseFlag;
    }

    public String getFreeCombinationFlag() {
        return freeCombinationFlag;
    }

    public List<CookbookComboDetailModel> getBackupChildDishModelList() {
        return backupChildDishModelList;
    }

    public void setComboDetailModelList(List<CookbookComboDetailModel> comboDetailModelList) {
        this.comboDetailModelList = comboDetailModelList;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setRelationComboGroupId(String relationComboGroupId) {
        this.relationComboGroupId = relationComboGroupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setRepeatable(String repeatable) {
        this.repeatable = repeatable;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setMaxChoose(Integer maxChoose) {
        this.maxChoose = maxChoose;
    }

    public void setMinChoose(Integer minChoose) {
        this.minChoose = minChoose;
    }

    public void setSoupBaseFlag(String soupBaseFlag) {
        this.soupBaseFlag = soupBaseFlag;
    }

    public void setFreeCombinationFlag(String freeCombinationFlag) {
        this.freeCombinationFlag = freeCombinationFlag;
    }

    public void setBackupChildDishModelList(List<CookbookComboDetailModel> backupChildDishModelList) {
        this.backupChildDishModelList = backupChildDishModelList;
    }
}
