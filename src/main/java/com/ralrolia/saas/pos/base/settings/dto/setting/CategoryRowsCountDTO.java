/*
 * Holds the category rows count on top of AbstractSettingConfig: validation requires the count to
 * be present, and the default is one row.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.utils.AssertUtils;

public class CategoryRowsCountDTO extends AbstractSettingConfig {
    private Integer rowsCount;
    @Override
    public void paramValidate() {
        // Only presence is checked, so a zero or negative count still passes.
        AssertUtils.notNull(getRowsCount(), CommonErrorCode.ILLEGAL_PARAMETERS, "rowsCount不能为空");
    }

    @Override
    public AbstractSettingConfig getDefaultSettingConfig(BaseRequest baseRequest) {
        // Writes into this instance and returns it, overwriting any earlier rowsCount; baseRequest
        // is not read.
        this.setRowsCount(1);
        return this;
    }

    public Integer getRowsCount() {
        return rowsCount;
    }

    public void setRowsCount(Integer rowsCount) {
        this.rowsCount = rowsCount;
    }
}
