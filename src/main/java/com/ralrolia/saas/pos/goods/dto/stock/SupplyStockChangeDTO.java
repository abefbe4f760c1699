/*
 * Plain bean for one SKU's supply change: the SKU id, a change type string, a BigDecimal quantity
 * and a Long data version. The getters and setters store and return values unchanged.
 */
package com.ralrolia.saas.pos.goods.dto.stock;

import java.math.BigDecimal;

/**
 * 供应变更商品
 */
public class SupplyStockChangeDTO {
    private String skuId;
    private String changeType;

    /**
     * BigDecimal keeps fractional quantities exact; the value is null until it is set.
     */
    private BigDecimal dishQty;
    private Long dataVersion;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public BigDecimal getDishQty() {
        return dishQty;
    }

    public void setDishQty(BigDecimal dishQty) {
        this.dishQty = dishQty;
    }

    public Long getDataVersion() {
        return dataVersion;
    }

    public void setDataVersion(Long dataVersion) {
        this.dataVersion = dataVersion;
    }
}
