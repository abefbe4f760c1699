/*
 * Maps one dish entry of a cookbook to a row of the cookbook_dish table. A row holds the dish's
 * category link, name, code and index name, a set of one-character flags, a start quantity and
 * interval, and the flags that decide how set-meal pricing treats side items and cooking ways. All
 * fields are private and are read and written through plain accessors. The overrides tableName and
 * uniqueBizId give the persistence layer the table name and a business key built from the
 * inherited cookbook id and dishId. Numeric-looking values such as startNumber are kept as
 * strings, so any numeric use needs parsing outside this class.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.pos.goods.common.annotation.CustomizedColumn;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

/**
 * 菜谱菜品DO
 **/
@Table(name = "cookbook_dish")
public class CookbookDishDO extends CookbookBaseDO {

    /**
     * 类目id
     */
    @Column(columnName = "category_id", columnType = "VARCHAR", columnLength = 20)
    private String categoryId;

    /**
     * 菜品id
     */
    @Column(columnName = "dish_id", columnType = "VARCHAR", columnLength = 20)
    @CustomizedColumn(updateIgnore = true)
    private String dishId;

    /**
     * 菜品名称
     */
    @Column(columnName = "dish_name", columnType = "VARCHAR", columnLength = 20)
    private String dishName;

    /**
     * 菜品类型
     */
    @Column(columnName = "dish_type", columnType = "VARCHAR", columnLength = 10)
    private String dishType;

    /**
     * 商品编码
     */
    @Column(columnName = "dish_code", columnType = "VARCHAR", columnLength = 20)
    private String dishCode;

    /**
     * 商品索引名称
     */
    @Column(columnName = "dish_name_index", columnType = "VARCHAR", columnLength = 20)
    private String dishNameIndex;

    /**
     * 称重商品标识
     */
    @Column(columnName = "weigh_flag", columnType = "VARCHAR", columnLength = 1)
    private String weighFlag;

    /**
     * 单独下单标志位
     */
    @Column(columnName = "order_single_flag", columnType = "VARCHAR", columnLength = 1)
    private String orderSingleFlag;

    /**
     * 堂食标识
     */
    @Column(columnName = "for_here_flag", columnType = "VARCHAR", columnLength = 1)
    private String forHereFlag;

    /**
     * 多规格标记
     */
    @Column(columnName = "multi_spec_flag", columnType = "VARCHAR", columnLength = 1)
    private String multiSpecFlag;

    /**
     * 折扣标识
     */
    @Column(columnName = "discount_flag", columnType = "VARCHAR", columnLength = 1)
    private String discountFlag;

    /**
     * 改价标识
     */
    @Column(columnName = "modify_price_flag", columnType = "VARCHAR", columnLength = 1)
    private String modifyPriceFlag;

    /**
     * 展示标识
     */
    @Column(columnName = "display_flag", columnType = "VARCHAR", columnLength = 1)
    private String displayFlag;

    /**
     * 起点数量
     */
    @Column(columnName = "start_number", columnType = "VARCHAR", columnLength = 12)
    private String startNumber;

    /**
     * 起点间隔
     */
    @Column(columnName = "start_interval", columnType = "VARCHAR", columnLength = 12)
    private Integer startInterval;

    /**
     * 菜品 sku 中转属性
     */
    @Column(columnName = "dish_sku_weight", columnType = "VARCHAR", columnLength = 12)
    private String dishSkuWeight;

    /**
     * 做法定价模式
     */
    @Column(columnName = "cooking_way_price_mode", columnType = "VARCHAR", columnLength = 12)
    private String cookingWayPricingMode;

    /**
     * 套餐计价是否包含带出品价格标识
     */
    @Column(columnName = "include_side_price_flag", columnType = "VARCHAR", columnLength = 1)
    private String includeSidePriceFlag;

    /**
     * 套餐计价是否包含做法价格标识
     */
    @Column(columnName = "include_cooking_way_price_flag", columnType = "VARCHAR", columnLength = 1)
    private String includeCookingWayPriceFlag;


    @Override
    public String tableName() {
        return "cookbook_dish";
    }

    /**
     * Joins the inherited cookbook id and dishId with an underscore, so cookbook "C1" and dish
     * "D9" give "C1_D9". A null part is concatenated as the text "null", as in "null_D9", so the
     * key itself is never null.
     */
    @Override
    public String uniqueBizId() {
        return getCookbookId() + "_" + getDishId();
    }

    /**
     * Prints only dishId, dishName and the inherited shopId, which keeps log lines short. The
     * flags and pricing fields are left out.
     */
    @Override
    public String toString() {
        return "CookbookDishDO{" +
                "dishId = " + dishId +
                ",dishName = " + dishName +
                ",shopId = " + getShopId() +
                '}';
    }

    /**
     * Returns the value of category_id. Unlike dishId, this column carries no updateIgnore marker.
     */
    public String getCategoryId() {
        return categoryId;
    }

    /**
     * Returns the second part of uniqueBizId. Its column is marked updateIgnore = true through
     * CustomizedColumn.
     */
    public String getDishId() {
        return dishId;
    }

    public String getDishName() {
        return dishName;
    }

    public String getDishType() {
        return dishType;
    }

    public String getDishCode() {
        return dishCode;
    }

    public String getDishNameIndex() {
        return dishNameIndex;
    }

    /**
     * Like the other flags, this one lives in a one-character VARCHAR column, so it holds a single
     * code character rather than a boolean.
     */
    public String getWeighFlag() {
        return weighFlag;
    }

    public String getOrderSingleFlag() {
        return orderSingleFlag;
    }

    public String getForHereFlag() {
        return forHereFlag;
    }

    public String getMultiSpecFlag() {
        return multiSpecFlag;
    }

    public String getDiscountFlag() {
        return discountFlag;
    }

    public String getModifyPriceFlag() {
        return modifyPriceFlag;
    }

    public String getDisplayFlag() {
        return displayFlag;
    }

    /**
     * Returns the raw string from a VARCHAR(12) column. It may be null or non-numeric, so parse
     * and check it before doing arithmetic.
     */
    public String getStartNumber() {
        return startNumber;
    }

    /**
     * Returns a boxed Integer that can be null. Unboxing a null result into an int throws
     * NullPointerException.
     */
    public Integer getStartInterval() {
        return startInterval;
    }

    public String getDishSkuWeight() {
        return dishSkuWeight;
    }

    /**
     * Backed by the column cooking_way_price_mode, whose name differs from the field name. Keep
     * this in mind when searching stored data.
     */
    public String getCookingWayPricingMode() {
        return cookingWayPricingMode;
    }

    /**
     * Decides whether set-meal pricing includes side item prices. It is a one-character string,
     * not a boolean.
     */
    public String getIncludeSidePriceFlag() {
        return includeSidePriceFlag;
    }

    public String getIncludeCookingWayPriceFlag() {
        return includeCookingWayPriceFlag;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Changing dishId also changes what uniqueBizId returns, because the key is built on each
     * call. A key read before this call still holds the old dish id.
     */
    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public void setDishType(String dishType) {
        this.dishType = dishType;
    }

    public void setDishCode(String dishCode) {
        this.dishCode = dishCode;
    }

    public void setDishNameIndex(String dishNameIndex) {
        this.dishNameIndex = dishNameIndex;
    }

    public void setWeighFlag(String weighFlag) {
        this.weighFlag = weighFlag;
    }

    public void setOrderSingleFlag(String orderSingleFlag) {
        this.orderSingleFlag = orderSingleFlag;
    }

    public void setForHereFlag(String forHereFlag) {
        this.forHereFlag = forHereFlag;
    }

    public void setMultiSpecFlag(String multiSpecFlag) {
        this.multiSpecFlag = multiSpecFlag;
    }

    public void setDiscountFlag(String discountFlag) {
        this.discountFlag = discountFlag;
    }

    public void setModifyPriceFlag(String modifyPriceFlag) {
        this.modifyPriceFlag = modifyPriceFlag;
    }

    public void setDisplayFlag(String displayFlag) {
        this.displayFlag = displayFlag;
    }

    public void setStartNumber(String startNumber) {
        this.startNumber = startNumber;
    }

    /**
     * Accepts null, which leaves the start interval empty for the row.
     */
    public void setStartInterval(Integer startInterval) {
        this.startInterval = startInterval;
    }

    public void setDishSkuWeight(String dishSkuWeight) {
        this.dishSkuWeight = dishSkuWeight;
    }

    /**
     * The value is written to the column cooking_way_price_mode, not cooking_way_pricing_mode.
     */
    public void setCookingWayPricingMode(String cookingWayPricingMode) {
        this.cookingWayPricingMode = cookingWayPricingMode;
    }

    public void setIncludeSidePriceFlag(String includeSidePriceFlag) {
        this.includeSidePriceFlag = includeSidePriceFlag;
    }

    /**
     * The companion of includeSidePriceFlag for cooking-way prices. It is also a single-character
     * string in a VARCHAR(1) column.
     */
    public void setIncludeCookingWayPriceFlag(String includeCookingWayPriceFlag) {
        this.includeCookingWayPriceFlag = includeCookingWayPriceFlag;
    }
}
