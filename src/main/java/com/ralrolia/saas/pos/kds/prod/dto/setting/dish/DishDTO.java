/*
 * Carries one dish entry as plain mutable text fields, read and written through getters and
 * setters, with a toString that prints every field in declaration order. Even numeric-looking
 * values such as price and sales total are kept as strings, so any arithmetic needs the caller to
 * parse them first.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.dish;

public class DishDTO {

    /**
     * Each field starts null and no setter checks its input, so any field may be null or empty
     * when read.
     */
    private String skuId;
    private String skuName;
    private String spuId;
    private String spuName;
    private String specName;
    private String unitName;
    private String dishType;
    /**
     * Flags here are strings, and the shown code does not fix which values they may take.
     */
    private String weighFlag;
    private String clearFlag;
    private String residual;
    /**
     * Held as text rather than a number, so its scale and format are whatever the producer wrote;
     * parse it before comparing or summing.
     */
    private String price;
    private String saleTotal;
    private String stockFlag;
    public String getSkuId() {
        return this.skuId;
    }
    
    public String getSkuName() {
        return this.skuName;
    }
    
    public String getSpuId() {
        return this.spuId;
    }
    
    public String getSpuName() {
        return this.spuName;
    }
    
    public String getSpecName() {
        return this.specName;
    }
    
    public String getUnitName() {
        return this.unitName;
    }
    
    public String getDishType() {
        return this.dishType;
    }
    
    public String getWeighFlag() {
        return this.weighFlag;
    }
    
    public String getClearFlag() {
        return this.clearFlag;
    }
    
    public String getResidual() {
        return this.residual;
    }
    
    public String getPrice() {
        return this.price;
    }
    
    public String getSaleTotal() {
        return this.saleTotal;
    }
    
    public String getStockFlag() {
        return this.stockFlag;
    }
    
    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
    
    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }
    
    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }
    
    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }
    
    public void setSpecName(String specName) {
        this.specName = specName;
    }
    
    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
    
    public void setDishType(String dishType) {
        this.dishType = dishType;
    }
    
    public void setWeighFlag(String weighFlag) {
        this.weighFlag = weighFlag;
    }
    
    public void setClearFlag(String clearFlag) {
        this.clearFlag = clearFlag;
    }
    
    public void setResidual(String residual) {
        this.residual = residual;
    }
    
    public void setPrice(String price) {
        this.price = price;
    }
    
    public void setSaleTotal(String saleTotal) {
        this.saleTotal = saleTotal;
    }
    
    public void setStockFlag(String stockFlag) {
        this.stockFlag = stockFlag;
    }
    
    /**
     * Builds the text by calling each getter, so a null field appears as the word null, and a
     * subclass that overrides a getter changes what is printed here.
     */
    public String toString() {
        return "DishDTO(skuId=" + this.getSkuId() + ", skuName=" + this.getSkuName() + ", spuId=" + this.getSpuId() + ", spuName=" + this.getSpuName() + ", specName=" + this.getSpecName() + ", unitName=" + this.getUnitName() + ", dishType=" + this.getDishType() + ", weighFlag=" + this.getWeighFlag() + ", clearFlag=" + this.getClearFlag() + ", residual=" + this.getResidual() + ", price=" + this.getPrice() + ", saleTotal=" + this.getSaleTotal() + ", stockFlag=" + this.getStockFlag() + ")";
    }
}
