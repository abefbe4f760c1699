/*
 * Represents one SKU of a dish inside a cookbook, stored in the cookbook_dish_sku table. It
 * extends MerchantDO directly and declares its own cookbookId and dishId, both marked as condition
 * columns through CustomizedColumn. Beside these it holds the SKU's identity, spec, barcode,
 * default flag, three prices, module and sort order. tableName and uniqueBizId supply the table
 * name and a key joining the cookbook, dish and SKU ids. Prices are kept as strings from VARCHAR
 * columns, so any arithmetic on them needs parsing first.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.pos.goods.common.annotation.CustomizedColumn;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

@Table(name = "cookbook_dish_sku")
public class CookbookDishSkuDO extends MerchantDO {

    /**
     * 菜谱id
     */
    @CustomizedColumn(columnName = "cookbook_id", condition = true)
    @Column(columnName = "cookbook_id", columnType = "VARCHAR", columnLength = 20)
    private String cookbookId;

    /**
     * skuUUID
     */
    @Column(columnName = "sku_uuid", columnType = "VARCHAR", columnLength = 20)
    private String skuUuid;

    /**
     * 菜品id
     */
    @CustomizedColumn(columnName = "dish_id", condition = true)
    @Column(columnName = "dish_id", columnType = "VARCHAR", columnLength = 20)
    private String dishId;

    /**
     * 菜品名称
     */
    @Column(columnName = "dish_name", columnType = "VARCHAR", columnLength = 20)
    private String dishName;

    /**
     * 菜品类型
     */
    @Column(columnName = "dish_type", columnType = "VARCHAR", columnLength = 20)
    private String dishType;

    /**
     * skuId
     */
    @Column(columnName = "sku_id", columnType = "VARCHAR", columnLength = 20)
    private String skuId;

    /**
     * sku名称
     */
    @Column(columnName = "sku_name", columnType = "VARCHAR", columnLength = 20)
    private String skuName;

    /**
     * 规格id
     */
    @Column(columnName = "spec_id", columnType = "VARCHAR", columnLength = 20)
    private String specId;

    /**
     * 规格UUID
     */
    @Column(columnName = "spec_uuid", columnType = "VARCHAR", columnLength = 20)
    private String specUuid;

    /**
     * 条码
     */
    @Column(columnName = "bar_code", columnType = "VARCHAR", columnLength = 20)
    private String barCode;

    /**
     * 默认 sku 标识
     */
    @Column(columnName = "default_sku_flag", columnType = "VARCHAR", columnLength = 1)
    private String defaultSkuFlag;

    /**
     * 售卖价格
     */
    @Column(columnName = "sell_price", columnType = "VARCHAR", columnLength = 20)
    private String sellPrice;

    /**
     * 成本价格
     */
    @Column(columnName = "cost_price", columnType = "VARCHAR", columnLength = 20)
    private String costPrice;

    /**
     * 会员价格
     */
    @Column(columnName = "member_price", columnType = "VARCHAR", columnLength = 20)
    private String memberPrice;

    /**
     * sku 所属模块
     */
    @Column(columnName = "sku_module", columnType = "VARCHAR", columnLength = 20)
    private String skuModule;

    /**
     * 排序
     */
    @Column(columnName = "sort", columnType = "INTEGER", columnLength = 10)
    private Integer sort;


    @Override
    public String tableName() {
        return "cookbook_dish_sku";
    }

    /**
     * Joins cookbookId, dishId and skuId with underscores, so "C1", "D9" and "S3" give "C1_D9_S3".
     * Any null part becomes the text "null", so the result itself is never null.
     */
    @Override
    public String uniqueBizId() {
        return getCookbookId() + "_" + getDishId() + "_" + getSkuId();
    }

    /**
     * Shows only dishId, dishName, skuId and the inherited shopId. Prices and spec data are left
     * out.
     */
    @Override
    public String toString() {
        return "CookbookDishSkuDO{" +
                "dishId = " + dishId +
                ",dishName = " + dishName +
                ",skuId = " + skuId +
                ",shopId = " + getShopId() +
                '}';
    }

    /**
     * Returns the first part of uniqueBizId. It is declared in this class rather than inherited,
     * and CustomizedColumn marks it as a condition column.
     */
    public String getCookbookId() {
        return cookbookId;
    }

    public String getSkuUuid() {
        return skuUuid;
    }

    /**
     * Returns the second part of uniqueBizId, also marked as a condition column through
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

    /**
     * Returns the last part of uniqueBizId. Unlike cookbookId and dishId, it carries no
     * CustomizedColumn marker.
     */
    public String getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSpecId() {
        return specId;
    }

    public String getSpecUuid() {
        return specUuid;
    }

    public String getBarCode() {
        return barCode;
    }

    /**
     * Marks the dish's default SKU with a one-character string rather than a boolean.
     */
    public String getDefaultSkuFlag() {
        return defaultSkuFlag;
    }

    /**
     * Returns text from a VARCHAR(20) column, which may be null or any string. Parse it before
     * comparing or adding amounts; costPrice and memberPrice work the same way.
     */
    public String getSellPrice() {
        return sellPrice;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public String getMemberPrice() {
        return memberPrice;
    }

    public String getSkuModule() {
        return skuModule;
    }

    /**
     * Returns a boxed Integer that can be null. Guard against null before unboxing it for
     * ordering.
     */
    public Integer getSort() {
        return sort;
    }

    /**
     * Setting a new cookbook id changes the key that uniqueBizId builds on its next call.
     */
    public void setCookbookId(String cookbookId) {
        this.cookbookId = cookbookId;
    }

    public void setSkuUuid(String skuUuid) {
        this.skuUuid = skuUuid;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public void setDishType(String dishType) {
        this.dishType = dishType;
    }

    /**
     * Setting a new SKU id changes the last part of uniqueBizId.
     */
    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public void setSpecUuid(String specUuid) {
        this.specUuid = specUuid;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setDefaultSkuFlag(String defaultSkuFlag) {
        this.defaultSkuFlag = defaultSkuFlag;
    }

    /**
     * Stores the price text as given, with no format check.
     */
    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public void setMemberPrice(String memberPrice) {
        this.memberPrice = memberPrice;
    }

    public void setSkuModule(String skuModule) {
        this.skuModule = skuModule;
    }

    /**
     * Accepts null, which leaves the row without a sort value.
     */
    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
