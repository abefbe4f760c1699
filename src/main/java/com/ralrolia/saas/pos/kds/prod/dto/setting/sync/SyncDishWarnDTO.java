/*
 * Carries one dish's warning settings for sync on top of the shared base fields: the product id
 * and name, a selection flag, making and work priorities, a warn limit, an overtime limit and a
 * dimension setting.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.sync;

import lombok.ToString;

@ToString(callSuper = true)
public class SyncDishWarnDTO extends SyncBaseDTO {

    private String spuId;
    private String spuName;
    private String isSelected;
    private Integer makePriority;
    private Integer workPriority;
    private Integer warnLimit;
    private Integer outTimeLimit;
    private String dishDimension;
    /**
     * This private field hides the inherited protected version; the overridden getVersion and
     * setVersion below read and write only this one, so the base copy is left as it was, and the
     * callSuper toString prints the base value inside its super part and this value again at the
     * end.
     */
    private Long version;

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

    public String getDishDimension() {
        return dishDimension;
    }

    @Override
    public Long getVersion() {
        return version;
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

    public void setDishDimension(String dishDimension) {
        this.dishDimension = dishDimension;
    }

    @Override
    public void setVersion(Long version) {
        this.version = version;
    }

    public SyncDishWarnDTO() {
        super();
    }
}
