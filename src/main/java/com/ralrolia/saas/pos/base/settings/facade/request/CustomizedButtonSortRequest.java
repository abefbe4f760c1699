/*
 * Sends a new button order for one device, type and view mode, with the buttons already in their
 * sorted order in buttonSortList. The device id is kept in a field of this class rather than in
 * the base request.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.base.settings.dto.setting.CustomizedButtonDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class CustomizedButtonSortRequest extends BaseRequest {


    private String deviceId;

    /**
     * 类型
     */
    private String type;

    /**
     * 页面
     */
    private String viewMode;

    /**
     * 排完序的按钮
     */
    private List<CustomizedButtonDTO> buttonSortList;

    /**
     * Overrides the base getter and, together with the overriding setter below, keeps the device
     * id in this class's own deviceId field.
     */
    @Override
    public String getDeviceId() {
        return deviceId;
    }

    public String getType() {
        return type;
    }

    public String getViewMode() {
        return viewMode;
    }

    public List<CustomizedButtonDTO> getButtonSortList() {
        return buttonSortList;
    }

    @Override
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setViewMode(String viewMode) {
        this.viewMode = viewMode;
    }

    public void setButtonSortList(List<CustomizedButtonDTO> buttonSortList) {
        this.buttonSortList = buttonSortList;
    }

    /**
     * Prints the base class text first, then the four fields read through their getters. The list
     * is rendered by its own toString.
     */
    @Override
    public String toString() {
        return "CustomizedButtonSortRequest(super=" + super.toString() + ", deviceId=" + this.getDeviceId() + ", type=" + this.getType() + ", viewMode=" + this.getViewMode() + ", buttonSortList=" + this.getButtonSortList() + ")";
    }
}
