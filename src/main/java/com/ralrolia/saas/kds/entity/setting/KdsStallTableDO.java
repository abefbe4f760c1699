/*
 * Maps one row of kds_stall_table, linking a stall to a dine-in table within a brand and shop,
 * plus status, free-form extra info and create/modify timestamps. The @Table annotation declares
 * two single-column indexes, one on stall_id and one on table_id, and each field's @Column gives
 * its column name, SQL type and length. Instances are plain mutable beans: every getter returns
 * the field as stored and every setter overwrites it with no check, so nulls pass through
 * unchanged.
 */
package com.ralrolia.saas.kds.entity.setting;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.IndexModel;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.util.Date;

/**
 * 表名：kds_stall_table 档口适用堂食
 */
@Table(name = "kds_stall_table", idx = {@IndexModel(idxName = "idx_stall_id", columnNames = "stall_id"), @IndexModel(idxName = "idx_table_id", columnNames = "table_id")})
public class KdsStallTableDO {


    /**
     * <p>
     * 主键
     * </p>
     */
    @Column(columnName = "id", columnType = "BIGINT", columnLength = 20)
    private Long id;
    /**
     * <p>
     * kds用户可自定义编号
     * </p>
     */
    @Column(columnName = "data_id", columnType = "VARCHAR", columnLength = 64)
    private String dataId;
    /**
     * <p>
     * brand_id
     * </p>
     */
    @Column(columnName = "brand_id", columnType = "VARCHAR", columnLength = 64)
    private String brandId;
    /**
     * <p>
     * 业务门店ID
     * </p>
     */
    @Column(columnName = "shop_id", columnType = "VARCHAR", columnLength = 64)
    private String shopId;
    /**
     * 业务档口ID
     */
    @Column(columnName = "stall_id", columnType = "BIGINT", columnLength = 20)
    private Long stallId;
    /**
     * 桌台ID
     */
    @Column(columnName = "table_id", columnType = "VARCHAR", columnLength = 64)
    private String tableId;
    /**
     * 业务桌台名
     */
    @Column(columnName = "table_name", columnType = "VARCHAR", columnLength = 256)
    private String tableName;
    /**
     * 状态标志
     */
    @Column(columnName = "status_flag", columnType = "VARCHAR", columnLength = 32)
    private String statusFlag;
    /**
     * ext_info
     */
    @Column(columnName = "ext_info", columnType = "VARCHAR", columnLength = 2000)
    private String extInfo;
    /**
     * gmt_create
     */
    @Column(columnName = "gmt_create", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtCreate;
    /**
     * gmt_modified
     */
    @Column(columnName = "gmt_modified", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtModified;

    public Long getId() {
        return id;
    }

    public String getDataId() {
        return dataId;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getShopId() {
        return shopId;
    }

    // The stall id is a Long while the table id beside it is a String, so callers matching rows
    // must compare each with its own type. Unboxing a null stall id into a long throws
    // NullPointerException.
    public Long getStallId() {
        return stallId;
    }

    public String getTableId() {
        return tableId;
    }

    public String getTableName() {
        return tableName;
    }

    public String getStatusFlag() {
        return statusFlag;
    }

    public String getExtInfo() {
        return extInfo;
    }

    // Returns the stored Date object itself, not a copy, so calling setTime on the result also
    // changes this entity's creation time.
    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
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

    public void setStallId(Long stallId) {
        this.stallId = stallId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setStatusFlag(String statusFlag) {
        this.statusFlag = statusFlag;
    }

    // extInfo is declared as VARCHAR of length 2000, but the setter itself does not enforce that
    // length.
    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    // Stores the caller's Date reference directly, so later changes the caller makes to that Date
    // show up here.
    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    // Starts with Object's toString (class name and hex identity hash), then lists every mapped
    // field in declaration order; a null field prints as "null".
    public String toString() {
        return "KdsStallTableDO(super=" + super.toString() + ", id=" + this.getId() + ", dataId=" + this.getDataId() + ", brandId=" + this.getBrandId() + ", shopId=" + this.getShopId() + ", stallId=" + this.getStallId() + ", tableId=" + this.getTableId() + ", tableName=" + this.getTableName() + ", statusFlag=" + this.getStatusFlag() + ", extInfo=" + this.getExtInfo() + ", gmtCreate=" + this.getGmtCreate() + ", gmtModified=" + this.getGmtModified() + ")";
    }
}
