/*
 * Holds a shop's business closing time and the date it takes effect, on top of the fields
 * inherited from BaseBizSettingDTO. The Lombok toString includes the superclass's toString output.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.ToString;

/**
 * @description: 门店营业结束时间
 */
@ToString(callSuper = true)
public class ShopClosingTimeDTO extends BaseBizSettingDTO {

    private String id;

    /**商家版shopId */
    private String shopId;

    /** 生效日期 **/
    private String effectDate;

    /** 营业结束时间 **/
    private String closingTime;

    public String getId() {
        return id;
    }

    public String getShopId() {
        return shopId;
    }

    public String getEffectDate() {
        return effectDate;
    }

    public String getClosingTime() {
        return closingTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * The effect date and closing time are raw strings; no date or time format is enforced here.
     */
    public void setEffectDate(String effectDate) {
        this.effectDate = effectDate;
    }

    public void setClosingTime(String closingTime) {
        this.closingTime = closingTime;
    }



}
