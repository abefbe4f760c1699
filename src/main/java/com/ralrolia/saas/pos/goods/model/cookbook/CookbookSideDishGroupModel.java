/*
 * Groups side-dish options for a dish. It holds the option list together with the group's choose
 * mode, operation mode, min and max counts, repeat flag and shared-config flag. The link to
 * another group is kept only as an ID in relationSideGroupId, not as an object. All members are
 * plain accessors, and nothing here checks the counts against the list size or keeps minChoose at
 * or below maxChoose.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import java.util.List;

/**
 * 加料组信息
 */
public class CookbookSideDishGroupModel {
    /**
     * 加料组详细信息
     */
    private List<CookbookSideDishDetailModel> sideDishDetailModelList;
    /**
     * 加料组id
     */
    private String groupId;
    /**
     * 关联的加料/配料组id
     */
    private String relationSideGroupId;
    /**
     * 加料组名称
     */
    private String groupName;
    /**
     * 排序
     */
    private Integer sort;
    /**
     * 选择方式
     */
    private String chooseType;
    /**
     * 操作方式
     */
    private String optType;
    /**
     * 最小选择个数
     */
    private Integer minChoose;
    /**
     * 最大选择个数
     */
    private Integer maxChoose;
    /**
     * 重复选择标识
     */
    private String repeatableFlag;
    /**
     * 共用加料配置标识
     */
    private String shareConfigFlag;

    /**
     * Returns the list reference held by the group, so changes made through it change this group's
     * options.
     */
    public List<CookbookSideDishDetailModel> getSideDishDetailModelList() {
        return sideDishDetailModelList;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getRelationSideGroupId() {
        return relationSideGroupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public Integer getSort() {
        return sort;
    }

    public String getChooseType() {
        return chooseType;
    }

    public String getOptType() {
        return optType;
    }

    /**
     * These group-level limits sit alongside each option's own minChoose and maxChoose in
     * CookbookSideDishDetailModel, and this class does not relate the two.
     */
    public Integer getMinChoose() {
        return minChoose;
    }

    public Integer getMaxChoose() {
        return maxChoose;
    }

    public String getRepeatableFlag() {
        return repeatableFlag;
    }

    public String getShareConfigFlag() {
        return shareConfigFlag;
    }

    /**
     * Stores the caller's list as is, sharing it with the caller rather than copying it.
     */
    public void setSideDishDetailModelList(List<CookbookSideDishDetailModel> sideDishDetailModelList) {
        this.sideDishDetailModelList = sideDishDetailModelList;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setRelationSideGroupId(String relationSideGroupId) {
        this.relationSideGroupId = relationSideGroupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setChooseType(String chooseType) {
        this.chooseType = chooseType;
    }

    public void setOptType(String optType) {
        this.optType = optType;
    }

    public void setMinChoose(Integer minChoose) {
        this.minChoose = minChoose;
    }

    public void setMaxChoose(Integer maxChoose) {
        this.maxChoose = maxChoose;
    }

    public void setRepeatableFlag(String repeatableFlag) {
        this.repeatableFlag = repeatableFlag;
    }

    public void setShareConfigFlag(String shareConfigFlag) {
        this.shareConfigFlag = shareConfigFlag;
    }
}
