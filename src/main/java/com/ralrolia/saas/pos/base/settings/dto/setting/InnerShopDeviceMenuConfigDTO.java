/*
 * Describes which menu a scan-to-order device shows: the device id plus two filters, one by stall
 * categories and one by table areas. Each filter is a list paired with a scope string naming a
 * CategoryScopeTypeEnum code. The accessors store and return the lists by reference, so later
 * changes to a passed-in list show through here.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import java.util.List;

/**
 * 扫码点单设备关联的菜单配置
 */
public class InnerShopDeviceMenuConfigDTO {

    /**
     * 机器id
     */
    private String deviceId;

    /**
     * 只显示指定的档口
     */
    private List<String> diskCategories;

    /**
     * 档口菜单范围类型 @see CategoryScopeTypeEnum
     */
    private String diskCategoriesScope;

    /**
     * 点餐菜单关联区域，非空则只显示关联区域菜品
     */
    private List<String> tableAreas;

    /**
     * 区域菜单范围类型 @see CategoryScopeTypeEnum
     */
    private String tableAreasScope;

    public InnerShopDeviceMenuConfigDTO() {}

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public List<String> getDiskCategories() {
        return diskCategories;
    }

    public void setDiskCategories(List<String> diskCategories) {
        this.diskCategories = diskCategories;
    }

    public String getDiskCategoriesScope() {
        return diskCategoriesScope;
    }

    public void setDiskCategoriesScope(String diskCategoriesScope) {
        this.diskCategoriesScope = diskCategoriesScope;
    }

    public List<String> getTableAreas() {
        return tableAreas;
    }

    public void setTableAreas(List<String> tableAreas) {
        this.tableAreas = tableAreas;
    }

    public String getTableAreasScope() {
        return tableAreasScope;
    }

    public void setTableAreasScope(String tableAreasScope) {
        this.tableAreasScope = tableAreasScope;
    }

    /**
     * Builds a bracketed text of all five fields and prints null for any unset one. Lists print
     * through their own toString.
     */
    @Override
    public String toString() {
        return "InnerShopDeviceMenuDTO [deviceId=" + deviceId + ", diskCategories=" + diskCategories + ", diskCategoriesScope=" + diskCategoriesScope
            + ", tableAreas=" + tableAreas + ", tableAreasScope=" + tableAreasScope + "]";
    }
    
    

}
