/*
 * Carries a type string and a device id; the deviceId getter and setter override the BaseRequest
 * ones and use the field declared in this class.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 查询分类显示行数请求DO类
 *
 */
public class QueryCategoryRowsCountRequest extends BaseRequest {

    //类型
    private String type;
    //设备Id
    private String deviceId;

    public String getType() {
        return type;
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
