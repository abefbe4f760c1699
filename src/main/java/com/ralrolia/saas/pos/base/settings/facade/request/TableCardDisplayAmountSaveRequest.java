/*
 * Saves a single nullable Boolean for the table-opening amount setting.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 点餐设置中的开台是否需要输入金额
 */
public class TableCardDisplayAmountSaveRequest extends BaseRequest {

    //是否需要开台时输入人均
    private Boolean tableCardDisplayConfig;

    public Boolean getTableCardDisplayConfig() {
        return tableCardDisplayConfig;
    }

    /**
     * The value is stored as given, so null (unset) stays distinct from false.
     */
    public void setTableCardDisplayConfig(Boolean tableCardDisplayConfig) {
        this.tableCardDisplayConfig = tableCardDisplayConfig;
    }
}
