/*
 * Describes one meal voucher SKU as a plain data holder: its id and name, its unit price in two
 * forms, its count of standard meals, a sort key and the diner groups it covers as DinerInfoDTO
 * entries.
 */
package com.ralrolia.saas.pos.goods.client.dto;

import java.math.BigDecimal;
import java.util.List;

public class MealVoucherDTO {

    /**
     * 餐票sku id
     */
    private String skuId;

    /**
     * 餐票sku名称
     */
    private String skuName;

    /**
     * 售卖单价（单位：分）
     */
    private Long sellPrice;

    /**
     * 售卖单价（单位：元）
     */
    private String sellPriceStr;

    /**
     * 标准餐数（可以为小数）
     */
    private BigDecimal mealNum;

    /**
     * 顺序（倒序排列）
     */
    private Integer sort;

    /**
     * 用餐人群详情
     */
    private List<DinerInfoDTO> dinerInfoList;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    /**
     * The fen price and the yuan string are separate fields and nothing here converts between
     * them, so setting 1250 fen leaves sellPriceStr as it was until "12.50" is set on its own.
     */
    public Long getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(Long sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getSellPriceStr() {
        return sellPriceStr;
    }

    public void setSellPriceStr(String sellPriceStr) {
        this.sellPriceStr = sellPriceStr;
    }

    /**
     * BigDecimal keeps fractional counts such as 1.5 standard meals exact.
     */
    public BigDecimal getMealNum() {
        return mealNum;
    }

    public void setMealNum(BigDecimal mealNum) {
        this.mealNum = mealNum;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show in this object.
     */
    public List<DinerInfoDTO> getDinerInfoList() {
        return dinerInfoList;
    }

    public void setDinerInfoList(List<DinerInfoDTO> dinerInfoList) {
        this.dinerInfoList = dinerInfoList;
    }
}
