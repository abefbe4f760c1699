/*
 * Request body for saving a KDS setting as a code and value pair, with an optional ID used when
 * updating an existing record.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class KdsSettingsRequest extends BaseRequest {

    /**
     * 主键Id（更新时使用）
     */
    private String id;


    /**
     * SettingBiz（KDS_ORDER_TIMEOUT_ALARM_CLOSABLE才可以传）
     *
     */
    private String moduleCode;


    /**
     * value
     *
     */
    private String moduleValue;

    public String getId() {
        return id;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public String getModuleValue() {
        return moduleValue;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    /**
     * Stored as a raw String, with no conversion or format check in this class.
     */
    public void setModuleValue(String moduleValue) {
        this.moduleValue = moduleValue;
    }
}
