/*
 * Holds one area where a dish may be sold: its name, its sale rule and its area price. All three
 * are plain strings with no checks, so callers parse or format the price themselves.
 */
package com.ralrolia.saas.pos.goods.dto;

public class DishAllowSellAreaDTO {

    private String areaName;
    private String sellRule;

    /**
     * 区域销售价
     */
    private String sellPrice;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getSellRule() {
        return sellRule;
    }

    public void setSellRule(String sellRule) {
        this.sellRule = sellRule;
    }
}
