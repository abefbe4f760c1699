/*
 * Describes a banquet combo dish together with its detail lines, held as a list of
 * BanquetComboDetailDTO. Only plain field access is present. Nothing keeps the numeric and text
 * forms of the price in step, and the list reference is stored and returned exactly as given.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import java.util.List;

public class BanquetComboDTO {

    private String dishId;
    private String dishName;
    private String dishType;
    private String dishExtType;
    /**
     * The numeric price is kept apart from sellPriceStr. Setting one never updates the other.
     */
    private Long sellPrice;
    /**
     * The text form of the price. Whoever builds this object fills it separately from sellPrice.
     */
    private String sellPriceStr;
    /**
     * A flag kept as a String. The values it takes are decided outside this class.
     */
    private String discountFlag;

    /**
     * Null until set. The getter returns the same list instance that was passed to the setter, so
     * changes a caller makes to that list show up here too.
     */
    private List<BanquetComboDetailDTO> banquetComboDetailList;

    public String getDishId() {
        return dishId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public String getDishType() {
        return dishType;
    }

    public void setDishType(String dishType) {
        this.dishType = dishType;
    }

    public String getDishExtType() {
        return dishExtType;
    }

    public void setDishExtType(String dishExtType) {
        this.dishExtType = dishExtType;
    }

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

    public String getDiscountFlag() {
        return discountFlag;
    }

    public void setDiscountFlag(String discountFlag) {
        this.discountFlag = discountFlag;
    }

    public List<BanquetComboDetailDTO> getBanquetComboDetailList() {
        return banquetComboDetailList;
    }

    public void setBanquetComboDetailList(List<BanquetComboDetailDTO> banquetComboDetailList) {
        this.banquetComboDetailList = banquetComboDetailList;
    }
}
