/*
 * Carries one string setting, the table card fee display type, on top of the shared base request
 * fields through a plain getter and setter pair.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * @description 补台费显示方式设置
 */
public class TableCardFeeDisplayTypeRequest extends BaseRequest {
    /**
     * 补台费显示方式
     */
    private String tableCardFeeDisplayType;

    public String getTableCardFeeDisplayType() {
        return this.tableCardFeeDisplayType;
    }

    public void setTableCardFeeDisplayType(String tableCardFeeDisplayType) {
        this.tableCardFeeDisplayType = tableCardFeeDisplayType;
    }
}
