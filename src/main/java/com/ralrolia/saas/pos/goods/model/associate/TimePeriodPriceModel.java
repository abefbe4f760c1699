/*
 * Pairs a SKU id with its sell price; DateTimePeriodModel keeps a list of these and passes it on
 * when a time slot matches.
 */
package com.ralrolia.saas.pos.goods.model.associate;

import java.io.Serializable;

public class TimePeriodPriceModel implements Serializable {

    private String skuId;

    private Long sellPrice;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public Long getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(Long sellPrice) {
        this.sellPrice = sellPrice;
    }
}
