/*
 * Represents one row of kds_stall as a mutable object. Each field carries a @Column annotation
 * giving column name, SQL type and length, and four of them also give a default value. The @Table
 * annotation declares no index. Values are read and written only through getters and setters that
 * store and return references unchanged. toString prints every field in declaration order, ending
 * with workMode.
 */
package com.ralrolia.saas.kds.entity.setting;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.util.Date;

/**
 * No idx array is given, so, unlike kds_stall_dish, this table has no declared index.
 */
@Table(name = "kds_stall")
public class KdsStallDO {
    /**
     * Uses the BIGINT, length 20 id declaration shared by every entity in the package.
     */
    @Column(columnName = "id", columnType = "BIGINT", columnLength = 20)
    private Long id;

    @Column(columnName = "data_id", columnType = "VARCHAR", columnLength = 64)
    private String dataId;

    @Column(columnName = "brand_id", columnType = "VARCHAR", columnLength = 64)
    private String brandId;

    @Column(columnName = "shop_id", columnType = "VARCHAR", columnLength = 64)
    private String shopId;

    /**
     * stall_name allows 200 characters, more than the 64 declared for printer_name in
     * KdsPrinterDO.
     */
    @Column(columnName = "stall_name", columnType = "VARCHAR", columnLength = 200)
    private String stallName;

    /**
     * A single String column of length 256. This class does not split or parse it, so its inner
     * format is whatever the caller stores.
     */
    @Column(columnName = "order_sources", columnType = "VARCHAR", columnLength = 256)
    private String orderSources;

    /**
     * net_dish_flag declares no default, unlike table_filter_flag and merge_dish_flag, which
     * declare "N".
     */
    @Column(columnName = "net_dish_flag", columnType = "VARCHAR", columnLength = 32)
    private String netDishFlag;

    /**
     * Declares "SPU" as the default. KdsStallDishDO also has a dish_dimension column, but that one
     * declares length 256 and no default.
     */
    @Column(columnName = "dish_dimension", columnType = "VARCHAR", columnLength = 32, defaultValue = "SPU")
    private String dishDimension;

    /**
     * The declared default is "N". A new Java object still holds null here until
     * setTableFilterFlag runs.
     */
    @Column(columnName = "table_filter_flag", columnType = "VARCHAR", columnLength = 32, defaultValue = "N")
    private String tableFilterFlag;

    /**
     * A nullable Integer. The class does not implement Comparable, so any ordering by sort must be
     * done by the caller, and that caller must handle null.
     */
    @Column(columnName = "sort", columnType = "INTEGER", columnLength = 10)
    private Integer sort;

    /**
     * Declares "FULFILLING_COUNT" as the default, the longest default string among these columns.
     */
    @Column(columnName = "fulfill_strategy", columnType = "VARCHAR", columnLength = 64, defaultValue = "FULFILLING_COUNT")
    private String fulfillStrategy;

    /**
     * Declared length 8, the shortest of the flag columns, with default "N".
     */
    @Column(columnName = "merge_dish_flag", columnType = "VARCHAR", columnLength = 8, defaultValue = "N")
    private String mergeDishFlag;

    /**
     * Kept only as a value. No method here increments or compares version.
     */
    @Column(columnName = "version", columnType = "BIGINT", columnLength = 20)
    private Long version;

    /**
     * Declared with length 32 and no default.
     */
    @Column(columnName = "status_flag", columnType = "VARCHAR", columnLength = 32)
    private String statusFlag;

    @Column(columnName = "ext_info", columnType = "VARCHAR", columnLength = 2000)
    private String extInfo;

    /**
     * The Date getters and setters share the same instance. A caller mutating the returned Date
     * changes this object's timestamp.
     */
    @Column(columnName = "gmt_create", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtCreate;

    @Column(columnName = "gmt_modified", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtModified;

    /**
     * workMode is declared after the timestamp columns and has no default. Because toString
     * follows field order, it prints last.
     */
    @Column(columnName = "work_mode", columnType = "VARCHAR", columnLength = 32)
    private String workMode;

    /**
     * Getters return stored values only, so a column never set reads as null rather than its
     * declared default.
     */
    public Long getId() {
        return this.id;
    }

    public String getDataId() {
        return this.dataId;
    }

    public String getBrandId() {
        return this.brandId;
    }

    public String getShopId() {
        return this.shopId;
    }

    public String getStallName() {
        return this.stallName;
    }

    public String getOrderSources() {
        return this.orderSources;
    }

    public String getNetDishFlag() {
        return this.netDishFlag;
    }

    public String getDishDimension() {
        return this.dishDimension;
    }

    public String getTableFilterFlag() {
        return this.tableFilterFlag;
    }

    public Integer getSort() {
        return this.sort;
    }

    public String getFulfillStrategy() {
        return this.fulfillStrategy;
    }

    public String getMergeDishFlag() {
        return this.mergeDishFlag;
    }

    public Long getVersion() {
        return this.version;
    }

    public String getStatusFlag() {
        return this.statusFlag;
    }

    public String getExtInfo() {
        return this.extInfo;
    }

    public Date getGmtCreate() {
        return this.gmtCreate;
    }

    public Date getGmtModified() {
        return this.gmtModified;
    }

    public String getWorkMode() {
        return this.workMode;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setStallName(String stallName) {
        this.stallName = stallName;
    }

    public void setOrderSources(String orderSources) {
        this.orderSources = orderSources;
    }

    public void setNetDishFlag(String netDishFlag) {
        this.netDishFlag = netDishFlag;
    }

    public void setDishDimension(String dishDimension) {
        this.dishDimension = dishDimension;
    }

    public void setTableFilterFlag(String tableFilterFlag) {
        this.tableFilterFlag = tableFilterFlag;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setFulfillStrategy(String fulfillStrategy) {
        this.fulfillStrategy = fulfillStrategy;
    }

    public void setMergeDishFlag(String mergeDishFlag) {
        this.mergeDishFlag = mergeDishFlag;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public void setStatusFlag(String statusFlag) {
        this.statusFlag = statusFlag;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setWorkMode(String workMode) {
        this.workMode = workMode;
    }

    /**
     * Starts with Object's identity string after "super=", then every field in order, with nulls
     * printed as "null" and Dates through Date.toString.
     */
    public String toString() {
        return "KdsStallDO(super=" + super.toString() + ", id=" + this.getId() + ", dataId=" + this.getDataId() + ", brandId=" + this.getBrandId() + ", shopId=" + this.getShopId() + ", stallName=" + this.getStallName() + ", orderSources=" + this.getOrderSources() + ", netDishFlag=" + this.getNetDishFlag() + ", dishDimension=" + this.getDishDimension() + ", tableFilterFlag=" + this.getTableFilterFlag() + ", sort=" + this.getSort() + ", fulfillStrategy=" + this.getFulfillStrategy() + ", mergeDishFlag=" + this.getMergeDishFlag() + ", version=" + this.getVersion() + ", statusFlag=" + this.getStatusFlag() + ", extInfo=" + this.getExtInfo() + ", gmtCreate=" + this.getGmtCreate() + ", gmtModified=" + this.getGmtModified() + ", workMode=" + this.getWorkMode() + ")";
    }

}
