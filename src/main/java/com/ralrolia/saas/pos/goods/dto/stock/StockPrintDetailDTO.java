/*
 * Mutable bean for one line of stock print detail. Every value is held as a String, including the
 * remaining quantity and the time, so any number or date formatting must be done before the
 * setters are called. The accessors store and return values as given, with no validation.
 */
package com.ralrolia.saas.pos.goods.dto.stock;

public class StockPrintDetailDTO {
    // 商品名称
    private String skuName;
    // 是否沽清
    private String selloutFlag;
    // 当前余量
    private String currentResidual;
    // 时间
    private String stockTime;

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSelloutFlag() {
        return selloutFlag;
    }

    public void setSelloutFlag(String selloutFlag) {
        this.selloutFlag = selloutFlag;
    }

    public String getCurrentResidual() {
        return currentResidual;
    }

    public void setCurrentResidual(String currentResidual) {
        this.currentResidual = currentResidual;
    }

    public String getStockTime() {
        return stockTime;
    }

    public void setStockTime(String stockTime) {
        this.stockTime = stockTime;
    }
}
