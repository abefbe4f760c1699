/*
 * Holds the settings shared by the memo and side-dish group DTOs, which extend it: group identity,
 * name, sort order, choice type, operation type, min and max choose counts, a repeatable flag and
 * a share flag. Every field carries @OpenField. Values are stored as given. Nothing checks that
 * minChoose is at most maxChoose, that either is non-negative, or that the string flags hold known
 * codes, so validation falls to callers.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import com.ralrolia.saas.pos.common.annotations.OpenField;

public class CookbookGroupBaseDTO {
    @OpenField
    private String groupId;
    @OpenField
    private String groupName;
    @OpenField
    private Integer sort;
    @OpenField
    private String chooseType;
    @OpenField
    private String optType;
    /**
     * minChoose and maxChoose are boxed Integers and may be null, a case callers must handle apart
     * from zero.
     */
    @OpenField
    private Integer minChoose;
    @OpenField
    private Integer maxChoose;
    @OpenField
    private String repeatableFlag;
    /**是否作用在多份 Y-生效 N-不生效*/
    @OpenField
    private String shareConfigFlag;

    public String getGroupId() {
        return groupId;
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

    public void setGroupId(String groupId) {
        this.groupId = groupId;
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
