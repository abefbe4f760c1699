/*
 * Couples a boxed flag saying whether the main device changed with the CompareInfoDTO details
 * behind it; either may be null until set, and toString comes from Lombok.
 */
package com.ralrolia.saas.pos.base.capability.dto;

import lombok.ToString;

@ToString
public class CompareMainPosDTO {

    private Boolean mainPosIsChanged;

    private CompareInfoDTO compareInfo;

    public Boolean getMainPosIsChanged() {
        return mainPosIsChanged;
    }

    public CompareInfoDTO getCompareInfo() {
        return compareInfo;
    }

    public void setMainPosIsChanged(Boolean mainPosIsChanged) {
        this.mainPosIsChanged = mainPosIsChanged;
    }

    public void setCompareInfo(CompareInfoDTO compareInfo) {
        this.compareInfo = compareInfo;
    }
}
