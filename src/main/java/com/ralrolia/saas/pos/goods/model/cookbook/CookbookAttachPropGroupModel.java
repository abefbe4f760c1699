/*
 * Bundles a list of CookbookAttachPropDetailModel entries with the group's identity, name, sort
 * order and choice limits. All fields are plain nullable properties with direct getters and
 * setters. The class does no checks, so any rule tying minChoose, maxChoose and the list size must
 * be kept by the code that fills it.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import java.util.List;

public class CookbookAttachPropGroupModel {

    /**
     * The list starts null and is stored and returned by reference, so callers must null-check it
     * before iterating.
     */
    private List<CookbookAttachPropDetailModel> attachPropDetailModelList;

    private String groupId;

    /**
     * relationPropGroupId is a separate string from groupId, and nothing here links or checks the
     * two.
     */
    private String relationPropGroupId;

    private String groupName;

    private Integer sort;

    private String optType;

    private String chooseType;

    /**
     * maxChoose and minChoose are boxed Integers that may be null, and no order between them is
     * enforced, so a minimum of 3 with a maximum of 1 is stored as given.
     */
    private Integer maxChoose;

    private Integer minChoose;

    private String propType;

    public List<CookbookAttachPropDetailModel> getAttachPropDetailModelList() {
        return attachPropDetailModelList;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getRelationPropGroupId() {
        return relationPropGroupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public Integer getSort() {
        return sort;
    }

    public String getOptType() {
        return optType;
    }

    public String getChooseType() {
        return chooseType;
    }

    public Integer getMaxChoose() {
        return maxChoose;
    }

    public Integer getMinChoose() {
        return minChoose;
    }

    public String getPropType() {
        return propType;
    }

    public void setAttachPropDetailModelList(List<CookbookAttachPropDetailModel> attachPropDetailModelList) {
        this.attachPropDetailModelList = attachPropDetailModelList;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setRelationPropGroupId(String relationPropGroupId) {
        this.relationPropGroupId = relationPropGroupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setOptType(String optType) {
        this.optType = optType;
    }

    public void setChooseType(String chooseType) {
        this.chooseType = chooseType;
    }

    public void setMaxChoose(Integer maxChoose) {
        this.maxChoose = maxChoose;
    }

    public void setMinChoose(Integer minChoose) {
        this.minChoose = minChoose;
    }

    public void setPropType(String propType) {
        this.propType = propType;
    }
}
