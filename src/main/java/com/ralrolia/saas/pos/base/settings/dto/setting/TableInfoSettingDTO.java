/*
 * Setting for table sort rules, held as a list of SortSettingDTO plus a device type, under the
 * AbstractSettingConfig contract of validation and defaults. equals, hashCode and toString compare
 * and print only deviceType and the list, not any state inherited from the parent.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.utils.AssertUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 桌位排序规则
 */
public class TableInfoSettingDTO extends AbstractSettingConfig {
    private String deviceType;
    /**
     * 排序
     */
    private List<SortSettingDTO> sortSettingDTOList;

    @Override
    public void paramValidate() {
        // The default sets an empty list, so sort entries must be added before a defaulted
        // instance is expected to pass this check.
        AssertUtils.notEmptyCollection(this.sortSettingDTOList, CommonErrorCode.ILLEGAL_PARAMETERS, "sortSettingDTOList不能为空");
    }

    @Override
    public AbstractSettingConfig getDefaultSettingConfig(BaseRequest baseRequest) {
        // Replaces any existing list with a new empty ArrayList and leaves deviceType untouched;
        // the request is not read.
        this.sortSettingDTOList = new ArrayList<>();
        return this;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public List<SortSettingDTO> getSortSettingDTOList() {
        return sortSettingDTOList;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setSortSettingDTOList(List<SortSettingDTO> sortSettingDTOList) {
        this.sortSettingDTOList = sortSettingDTOList;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TableInfoSettingDTO)) return false;
        final TableInfoSettingDTO other = (TableInfoSettingDTO) o;
        // canEqual lets a subclass that overrides it refuse equality with a plain
        // TableInfoSettingDTO, which keeps equals symmetric across the hierarchy.
        if (!other.canEqual((Object) this)) return false;
        final Object this$deviceType = this.getDeviceType();
        final Object other$deviceType = other.getDeviceType();
        // Null-safe comparison: two null device types count as equal, while one null and one
        // non-null do not.
        if (this$deviceType == null ? other$deviceType != null : !this$deviceType.equals(other$deviceType)) return false;
        final Object this$sortSettingDTOList = this.getSortSettingDTOList();
        final Object other$sortSettingDTOList = other.getSortSettingDTOList();
        // List.equals compares element by element in order, so the same sort entries in a
        // different order make the objects unequal.
        if (this$sortSettingDTOList == null ? other$sortSettingDTOList != null : !this$sortSettingDTOList.equals(other$sortSettingDTOList)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof TableInfoSettingDTO;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, with 59 as the multiplier and 43 for null, so equal
        // objects give equal hashes; for example, both fields null gives (1*59+43)*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $deviceType = this.getDeviceType();
        result = result * PRIME + ($deviceType == null ? 43 : $deviceType.hashCode());
        final Object $sortSettingDTOList = this.getSortSettingDTOList();
        result = result * PRIME + ($sortSettingDTOList == null ? 43 : $sortSettingDTOList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TableInfoSettingDTO(deviceType=" + this.getDeviceType() + ", sortSettingDTOList=" + this.getSortSettingDTOList() + ")";
    }
}
