/*
 * Describes one device's share of a source-change report: the device name, the operation performed
 * and the items it changed.
 */
package com.ralrolia.saas.pos.hall.cart.dto.error;

import java.util.List;

/**
 * Plain mutable bean with hand-written accessors; operateName is free text such as add, reduce or
 * clear, not an enum.
 */
public class ItemSourceChangeDeviceDTO {
    /**
     * 设备名称
     */
    private String deviceName;

    /**
     * 事件名称：增加、减少、清空
     */
    private String operateName;

    /**
     * 变化菜品列表
     */
    private List<ItemSourceChangeItemDTO> changeItemList;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getOperateName() {
        return operateName;
    }

    public void setOperateName(String operateName) {
        this.operateName = operateName;
    }

    public List<ItemSourceChangeItemDTO> getChangeItemList() {
        return changeItemList;
    }

    public void setChangeItemList(List<ItemSourceChangeItemDTO> changeItemList) {
        this.changeItemList = changeItemList;
    }
}
