/*
 * Describes item changes grouped by device, with per-item detail one level down, plus two status
 * strings.
 */
package com.ralrolia.saas.pos.hall.cart.dto.error;

import java.util.List;

/**
 * Both flags are strings: per their field notes, currentExistFlag holds "1" or "0" and
 * multiOrderConfig holds "true" or "false".
 */
public class ItemSourceChangeDTO {

    /**
     * 调整菜品实例列表
     */
    private List<ItemSourceChangeDeviceDTO> changeDeviceList;

    /**
     * 调整后点选界面的已点菜品实例是否存在
     * 1: 存在，0：不存在
     */
    private String currentExistFlag;

    /**
     * 是否是多人点餐
     * true：多人点餐，false：非多人点餐
     */
    private String multiOrderConfig;

    public List<ItemSourceChangeDeviceDTO> getChangeDeviceList() {
        return changeDeviceList;
    }

    /**
     * Keeps the given list reference without copying it, so later edits to that list show here.
     */
    public void setChangeDeviceList(List<ItemSourceChangeDeviceDTO> changeDeviceList) {
        this.changeDeviceList = changeDeviceList;
    }

    public String getCurrentExistFlag() {
        return currentExistFlag;
    }

    public void setCurrentExistFlag(String currentExistFlag) {
        this.currentExistFlag = currentExistFlag;
    }

    public String getMultiOrderConfig() {
        return multiOrderConfig;
    }

    public void setMultiOrderConfig(String multiOrderConfig) {
        this.multiOrderConfig = multiOrderConfig;
    }
}
