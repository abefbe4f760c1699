/*
 * Describes one chosen cooking option within a CookAttachGroup: its id, a temporary flag, and a
 * possible price change given by a flag and a target amount. Lombok @Data generates no getter or
 * setter where the explicit ones below exist, and still supplies equals, hashCode and toString.
 * Only the first two fields carry @OpenField.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.model;

import com.ralrolia.saas.pos.common.annotations.OpenField;

import io.protostuff.Tag;

import lombok.Data;

/**
 * @Description 做法同料
 */
@Data
public class CookAttach {

    @Tag(value = 1001)
    @OpenField
    private String cookAttachId;

    @Tag(value = 1002)
    @OpenField
    private String temporaryFlag;
    /**
     * 规格价格调整标识
     */
    @Tag(value = 1003)
    private String priceChangedFlag;
    /**
     * 价格调整目标金额
     */
    @Tag(value = 1004)
    private Long changeTargetPrice;

    public String getCookAttachId() {
        return cookAttachId;
    }

    public String getTemporaryFlag() {
        return temporaryFlag;
    }

    public String getPriceChangedFlag() {
        return priceChangedFlag;
    }

    /**
     * Returns a Long, so the target amount can be null until set. This class fixes no currency
     * unit for it.
     */
    public Long getChangeTargetPrice() {
        return changeTargetPrice;
    }

    public void setCookAttachId(String cookAttachId) {
        this.cookAttachId = cookAttachId;
    }

    public void setTemporaryFlag(String temporaryFlag) {
        this.temporaryFlag = temporaryFlag;
    }

    public void setPriceChangedFlag(String priceChangedFlag) {
        this.priceChangedFlag = priceChangedFlag;
    }

    public void setChangeTargetPrice(Long changeTargetPrice) {
        this.changeTargetPrice = changeTargetPrice;
    }
}
