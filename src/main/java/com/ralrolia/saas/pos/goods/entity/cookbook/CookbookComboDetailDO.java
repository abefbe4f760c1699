/*
 * Maps one row of the cookbook_combo_detail table. Each row is a combo line: its group type, a
 * repeatable flag, the single dish and SKU it points to, choice limits, price and a backup
 * relation, on top of the fields inherited from CookbookGroupBaseDO. It declares no tableName
 * override of its own. The class holds values only; it does not check that the choice fields agree
 * with each other.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.math.BigDecimal;

@Table(name = "cookbook_combo_detail")
public class CookbookComboDetailDO extends CookbookGroupBaseDO {

    @Column(columnName = "group_type", columnType = "VARCHAR", columnLength = 10)
    private String groupType;

    /**
     * A one-character column, declared with length 1.
     */
    @Column(columnName = "repeatable", columnType = "VARCHAR", columnLength = 1)
    private String repeatable;

    @Column(columnName = "single_dish_id", columnType = "VARCHAR", columnLength = 20)
    private String singleDishId;

    /**
     * The field is named dishSkuId, but its value is held in the column single_sku_id.
     */
    @Column(columnName = "single_sku_id", columnType = "VARCHAR", columnLength = 20)
    private String dishSkuId;

    @Column(columnName = "opt_type", columnType = "VARCHAR", columnLength = 10)
    private String optType;

    /**
     * An integer fixed-choice count, held alongside fixChooseDecimal; the two are set separately
     * and nothing keeps them equal.
     */
    @Column(columnName = "fix_choose", columnType = "INTEGER", columnLength = 10)
    private Integer fixChoose;

    @Column(columnName = "default_flag", columnType = "VARCHAR", columnLength = 1)
    private String defaultFlag;

    /**
     * A Long, so the SKU price has no fractional part.
     */
    @Column(columnName = "dish_sku_price", columnType = "BIGINT", columnLength = 20)
    private Long dishSkuPrice;

    /**
     * The choice limits are BigDecimals, so fractional counts fit, but each is declared as a
     * VARCHAR column of length 20.
     */
    @Column(columnName = "max_choose_decimal", columnType = "VARCHAR", columnLength = 20)
    private BigDecimal maxChooseDecimal;

    @Column(columnName = "min_choose_decimal", columnType = "VARCHAR", columnLength = 20)
    private BigDecimal minChooseDecimal;

    @Column(columnName = "fix_choose_decimal", columnType = "VARCHAR", columnLength = 20)
    private BigDecimal fixChooseDecimal;

    /**
     * The backup type and the backup SKU id are separate columns; nothing here requires both to be
     * set together.
     */
    @Column(columnName = "backup_type", columnType = "VARCHAR", columnLength = 20)
    private String backupType;

    @Column(columnName = "backup_relation_sku_id", columnType = "VARCHAR", columnLength = 20)
    private String backupRelationSkuId;

    @Override
    public String toString() {
        // dishId and dishName come from inherited getters. Only four fields are printed, so the
        // choice limits and prices never appear in logs built from this method.
        return  "CookbookComboDetailDO{" +
                "dishId = "+this.getDishId() +
                ",dishName = "+this.getDishName()+
                ",singleDishId = "+this.getSingleDishId()+
                ",shopId = "+ this.getShopId()+
                "}";
    }

    public String getGroupType() {
        return groupType;
    }

    public String getRepeatable() {
        return repeatable;
    }

    public String getSingleDishId() {
        return singleDishId;
    }

    public String getDishSkuId() {
        return dishSkuId;
    }

    public String getOptType() {
        return optType;
    }

    public Integer getFixChoose() {
        return fixChoose;
    }

    public String getDefaultFlag() {
        return defaultFlag;
    }

    public Long getDishSkuPrice() {
        return dishSkuPrice;
    }

    public BigDecimal getMaxChooseDecimal() {
        return maxChooseDecimal;
    }

    public BigDecimal getMinChooseDecimal() {
        return minChooseDecimal;
    }

    public BigDecimal getFixChooseDecimal() {
        return fixChooseDecimal;
    }

    public String getBackupType() {
        return backupType;
    }

    public String getBackupRelationSkuId() {
        return backupRelationSkuId;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setRepeatable(String repeatable) {
        this.repeatable = repeatable;
    }

    public void setSingleDishId(String singleDishId) {
        this.singleDishId = singleDishId;
    }

    public void setDishSkuId(String dishSkuId) {
        this.dishSkuId = dishSkuId;
    }

    public void setOptType(String optType) {
        this.optType = optType;
    }

    public void setFixChoose(Integer fixChoose) {
        this.fixChoose = fixChoose;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setDishSkuPrice(Long dishSkuPrice) {
        this.dishSkuPrice = dishSkuPrice;
    }

    public void setMaxChooseDecimal(BigDecimal maxChooseDecimal) {
        this.maxChooseDecimal = maxChooseDecimal;
    }

    public void setMinChooseDecimal(BigDecimal minChooseDecimal) {
        this.minChooseDecimal = minChooseDecimal;
    }

    public void setFixChooseDecimal(BigDecimal fixChooseDecimal) {
        this.fixChooseDecimal = fixChooseDecimal;
    }

    public void setBackupType(String backupType) {
        this.backupType = backupType;
    }

    public void setBackupRelationSkuId(String backupRelationSkuId) {
        this.backupRelationSkuId = backupRelationSkuId;
    }
}
