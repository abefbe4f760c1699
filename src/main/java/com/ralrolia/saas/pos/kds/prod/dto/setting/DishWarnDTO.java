/*
 * Holds the timeout-warning settings for one dish, keyed by spuId and named by spuName. It stores
 * a selection flag, two priorities and two limits, and is placed inside a DishWarnCategoryDTO's
 * list. No field is checked or derived here.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting;

/**
 * @Description: 菜品超时预警配置信息
 */
public class DishWarnDTO {
    private String spuId;
    private String spuName;
    /**
     * Kept as a String rather than a boolean, and this class does not restrict which values it may
     * hold.
     */
    private String isSelected;
    /**
     * Both priorities are boxed Integers, so they are null until set, and no ordering or range is
     * enforced.
     */
    private Integer makePriority;
    private Integer workPriority;
    /**
     * Neither limit has a unit or bound fixed here, and nothing relates them: a warnLimit greater
     * than outTimeLimit is stored as given.
     */
    private Integer warnLimit;
    private Integer outTimeLimit;

    public String getSpuId() {
        return spuId;
    }

    public String getSpuName() {
        return spuName;
    }

    public String getIsSelected() {
        return isSelected;
    }

    public Integer getMakePriority() {
        return makePriority;
    }

    public Integer getWorkPriority() {
        return workPriority;
    }

    public Integer getWarnLimit() {
        return warnLimit;
    }

    public Integer getOutTimeLimit() {
        return outTimeLimit;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    public void setMakePriority(Integer makePriority) {
        this.makePriority = makePriority;
    }

    public void setWorkPriority(Integer workPriority) {
        this.workPriority = workPriority;
    }

    public void setWarnLimit(Integer warnLimit) {
        this.warnLimit = warnLimit;
    }

    public void setOutTimeLimit(Integer outTimeLimit) {
        this.outTimeLimit = outTimeLimit;
    }

    @Override
    public String toString() {
        // Every field is concatenated, so unset values appear as "null" in the output.
        return "DishWarnDTO(super=" + super.toString() + ", spuId=" + getSpuId() + ", spuName=" + getSpuName() + ", isSelected=" + getIsSelected() + ", makePriority=" + getMakePriority() + ", workPriority=" + getWorkPriority() + ", warnLimit=" + getWarnLimit() + ", outTimeLimit=" + getOutTimeLimit() + ")";
    }
}
