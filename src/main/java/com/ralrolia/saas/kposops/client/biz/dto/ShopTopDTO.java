/*
 * Holds one ranked shop entry: identity, three tiers of business type, the ranking value and its
 * type, and a previous-day rate. Every field is a String, matching the note that values are
 * already formatted for display, so nothing here computes them.
 */
package com.ralrolia.saas.kposops.client.biz.dto;

import lombok.ToString;

/**
 * @description: 格式化后的点位TopDto
 */
@ToString(callSuper = true)
public class ShopTopDTO {
    private String shopId;
    private String shopName;
    /**
     * The three bizTypeLevel fields are independent strings; nothing links a level-2 value to its
     * level-1 value.
     */
    private String bizTypeLevel1;
    private String bizTypeLevel2;
    private String bizTypeLevel3;
    /**
     * Stored as text, so sorting entries on it orders characters, not numbers: "9" comes after
     * "100".
     */
    private String topValue;
    private String topType;
    /**
     * Also text, so comparing or averaging rates needs parsing first.
     */
    private String prevDayRate;

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getBizTypeLevel1() {
        return bizTypeLevel1;
    }

    public String getBizTypeLevel2() {
        return bizTypeLevel2;
    }

    public String getBizTypeLevel3() {
        return bizTypeLevel3;
    }

    public String getTopValue() {
        return topValue;
    }

    public String getTopType() {
        return topType;
    }

    public String getPrevDayRate() {
        return prevDayRate;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setBizTypeLevel1(String bizTypeLevel1) {
        this.bizTypeLevel1 = bizTypeLevel1;
    }

    public void setBizTypeLevel2(String bizTypeLevel2) {
        this.bizTypeLevel2 = bizTypeLevel2;
    }

    public void setBizTypeLevel3(String bizTypeLevel3) {
        this.bizTypeLevel3 = bizTypeLevel3;
    }

    public void setTopValue(String topValue) {
        this.topValue = topValue;
    }

    public void setTopType(String topType) {
        this.topType = topType;
    }

    public void setPrevDayRate(String prevDayRate) {
        this.prevDayRate = prevDayRate;
    }
}
