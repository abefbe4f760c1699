/*
 * Carries the single smart-fulfill switch for a settings call.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class SettingSmartFulfillRequest extends BaseRequest {

    /**
     * 智能出品配置：Y-打开，N-关闭
     */
    private String smartFulfillFlag;

    public String getSmartFulfillFlag() {
        return smartFulfillFlag;
    }

    /**
     * Stores any string, including null, and nothing restricts it to Y or N.
     */
    public void setSmartFulfillFlag(String smartFulfillFlag) {
        this.smartFulfillFlag = smartFulfillFlag;
    }
}
