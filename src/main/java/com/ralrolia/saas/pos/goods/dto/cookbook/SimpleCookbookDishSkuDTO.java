/*
 * Carries the sell-out state and sale quantities of one SKU. Every field except skuId starts from
 * a non-null default, so a fresh instance reads as not cleared, not sold out, auto sell-out off,
 * and zero sold and zero left; skuId starts null.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import java.math.BigDecimal;

public class SimpleCookbookDishSkuDTO {
    /**
     * 菜品skuId
     */
    private String skuId;
    /**
     * 是否清理 N：不清理 Y: 清理
     */
    private String clearFlag = "N";
    /**
     * 是否定时清理开关
     */
    private boolean autoSellOutSwitch = false;
    /**
     * 已售完
     */
    private String sellOutFlag = "N";
    /**
     * 销售总量
     */
    private BigDecimal saleTotal = BigDecimal.ZERO;
    /**
     * 剩余量
     */
    private BigDecimal residual = BigDecimal.ZERO;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getClearFlag() {
        return clearFlag;
    }

    /**
     * Accepts any string, null included, and overwrites the default N; nothing here limits the
     * value to Y or N.
     */
    public void setClearFlag(String clearFlag) {
        this.clearFlag = clearFlag;
    }

    public boolean isAutoSellOutSwitch() {
        return autoSellOutSwitch;
    }

    public void setAutoSellOutSwitch(boolean autoSellOutSwitch) {
        this.autoSellOutSwitch = autoSellOutSwitch;
    }

    public String getSellOutFlag() {
        return sellOutFlag;
    }

    public void setSellOutFlag(String sellOutFlag) {
        this.sellOutFlag = sellOutFlag;
    }

    public BigDecimal getSaleTotal() {
        return saleTotal;
    }

    /**
     * Replaces the ZERO default as given, so passing null makes getSaleTotal return null from then
     * on.
     */
    public void setSaleTotal(BigDecimal saleTotal) {
        this.saleTotal = saleTotal;
    }

    public BigDecimal getResidual() {
        return residual;
    }

    public void setResidual(BigDecimal residual) {
        this.residual = residual;
    }
}
