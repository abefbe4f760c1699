/*
 * Holds a sell price for one SKU ID; because it is Serializable, its fields need to stay
 * serializable types like the String and Long used here.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import java.io.Serializable;

public class TimePeriodPriceDTO implements Serializable {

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
