/*
 * Wraps the dining time limit setting for tables in a single nested object.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Data;

/**
 * 桌台用餐设置
 */
@Data
public class TableDingingSettingDTO {

    /**
     * 用餐时长限制
     */
    private TableDingingTimeLimitSettingDTO tableDiningTimeLimitSetting;

    public TableDingingTimeLimitSettingDTO getTableDiningTimeLimitSetting() {
        return tableDiningTimeLimitSetting;
    }

    public void setTableDiningTimeLimitSetting(TableDingingTimeLimitSettingDTO tableDiningTimeLimitSetting) {
        this.tableDiningTimeLimitSetting = tableDiningTimeLimitSetting;
    }
}
