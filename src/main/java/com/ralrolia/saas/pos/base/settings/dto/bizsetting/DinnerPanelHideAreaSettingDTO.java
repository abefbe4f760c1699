/*
 * Describes which areas the ordering panel hides: an on/off flag plus a list of area names.
 * getDefault builds a switched-off setting with an empty list. The setters store whatever they
 * receive, including null, and the getter returns the stored list itself rather than a copy.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import java.util.ArrayList;
import java.util.List;

/**
 * 点餐面板 隐藏区域配置
 */
public class DinnerPanelHideAreaSettingDTO extends BaseBizSettingDTO {
    //是否开启区域隐藏
    private Boolean hideAreaFlag;

    //隐藏的区域列表
    private List<String> hideAreas;

    /**
     * Each call builds a new instance with its own mutable ArrayList, so callers may add areas to
     * one default without affecting another.
     */
    public static DinnerPanelHideAreaSettingDTO getDefault() {
        DinnerPanelHideAreaSettingDTO defaultValue = new DinnerPanelHideAreaSettingDTO();
        defaultValue.setHideAreaFlag(false);
        defaultValue.setHideAreas(new ArrayList<>());
        return defaultValue;
    }

    public Boolean getHideAreaFlag() {
        return hideAreaFlag;
    }

    public List<String> getHideAreas() {
        return hideAreas;
    }

    public void setHideAreaFlag(Boolean hideAreaFlag) {
        this.hideAreaFlag = hideAreaFlag;
    }

    public void setHideAreas(List<String> hideAreas) {
        this.hideAreas = hideAreas;
    }

    /**
     * The list is compared with List.equals, so the same area names in a different order make the
     * settings unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DinnerPanelHideAreaSettingDTO)) return false;
        final DinnerPanelHideAreaSettingDTO other = (DinnerPanelHideAreaSettingDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$hideAreaFlag = this.getHideAreaFlag();
        final Object other$hideAreaFlag = other.getHideAreaFlag();
        if (this$hideAreaFlag == null ? other$hideAreaFlag != null : !this$hideAreaFlag.equals(other$hideAreaFlag))
            return false;
        final Object this$hideAreas = this.getHideAreas();
        final Object other$hideAreas = other.getHideAreas();
        if (this$hideAreas == null ? other$hideAreas != null : !this$hideAreas.equals(other$hideAreas)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof DinnerPanelHideAreaSettingDTO;
    }

    /**
     * For the default value: 1*59+1237=1296 for the false flag, then 1296*59+1=76465, since an
     * empty list hashes to 1.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $hideAreaFlag = this.getHideAreaFlag();
        result = result * PRIME + ($hideAreaFlag == null ? 43 : $hideAreaFlag.hashCode());
        final Object $hideAreas = this.getHideAreas();
        result = result * PRIME + ($hideAreas == null ? 43 : $hideAreas.hashCode());
        return result;
    }

    public String toString() {
        return "DinnerPanelHideAreaSettingDTO(super=" + super.toString() + ", hideAreaFlag=" + this.getHideAreaFlag() + ", hideAreas=" + this.getHideAreas() + ")";
    }
}
