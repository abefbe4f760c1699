/*
 * Setting for the number of rows shown for sub-categories; validation rejects a missing count, and
 * the default is one row.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.utils.AssertUtils;

/**
 * 子分类展示行数
 */
public class SubCategoryRowsCountDTO extends AbstractSettingConfig {
    /**
     * 行数
     */
    private Integer rowsCount;

    @Override
    public void paramValidate() {
        // This line checks presence only; no lower or upper bound on the count is enforced in this
        // class.
        AssertUtils.notNull(this.getRowsCount(), CommonErrorCode.ILLEGAL_PARAMETERS, "rowsCount不能为空");
    }

    @Override
    public AbstractSettingConfig getDefaultSettingConfig(BaseRequest baseRequest) {
        // Overwrites any count already set with 1; the request is ignored and the same instance is
        // returned.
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
