package com.ralrolia.saas.pos.base.basic.dto.compatible;

import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;

/**
 * Pairs a compatibility flag with an optional plan. isCompatible starts as the code of
 * YesOrNoEnum.Y, so a new result reads as compatible until the setter changes it; compatiblePlan
 * starts null.
 */
public class CompatibleResult {

    /**
     * 是否兼容
     */
    private String isCompatible = YesOrNoEnum.Y.getCode();

    /**
     * 兼容性方案
     */
    private CompatiblePlan compatiblePlan;

    public CompatiblePlan getCompatiblePlan() {
        return compatiblePlan;
    }

    public void setCompatiblePlan(CompatiblePlan compatiblePlan) {
        this.compatiblePlan = compatiblePlan;
    }

    public String getIsCompatible() {
        return isCompatible;
    }

    public void setIsCompatible(String isCompatible) {
        this.isCompatible = isCompatible;
    }
}
