/*
 * Describes one item to add to a dinner order: a SKU id, a quantity, an item type string, a meal
 * count and a list of crowd image entries.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.CrowdImageDTO;

import java.math.BigDecimal;
import java.util.List;

public class AddItemInfoDTO {
    private String skuId;
    /**
     * BigDecimal quantities allow fractions. BigDecimal.equals also compares scale, so 1.0 and
     * 1.00 differ there, while compareTo treats them as equal.
     */
    private BigDecimal itemNum;
    private String itemType;
    private BigDecimal mealNum;
    private List<CrowdImageDTO> crowdImageList;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public BigDecimal getItemNum() {
        return itemNum;
    }

    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public BigDecimal getMealNum() {
        return mealNum;
    }

    public void setMealNum(BigDecimal mealNum) {
        this.mealNum = mealNum;
    }

    public List<CrowdImageDTO> getCrowdImageList() {
        return crowdImageList;
    }

    public void setCrowdImageList(List<CrowdImageDTO> crowdImageList) {
        this.crowdImageList = crowdImageList;
    }
}
