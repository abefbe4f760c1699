/*
 * Pairs a brand id and a shop id with the list of settings objects for them, exposed through plain
 * getters and setters.
 */
package com.ralrolia.saas.pos.kds.prod.dto.ops;

import com.ralrolia.saas.pos.kds.prod.dto.setting.KdsSettingsDTO;

import java.util.List;

public class OpsSettingsListDTO {
    /**
     * 品牌id
     */
    private String brandId;

    /**
     * 门店id
     */
    private String shopId;

    /**
     * 配置list
     */
    private List<KdsSettingsDTO> settingList;

    public String getBrandId() {
        return this.brandId;
    }

    public String getShopId() {
        return this.shopId;
    }

    /**
     * Returns the same list that was set, or null if none was set, so callers must check before
     * iterating.
     */
    public List<KdsSettingsDTO> getSettingList() {
        return this.settingList;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSettingList(List<KdsSettingsDTO> settingList) {
        this.settingList = settingList;
    }
}
