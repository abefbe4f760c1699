/*
 * Maps one row of kds_stall_dish, which pairs a stall id with a spu id and name, and adds the
 * dimension, status, extension and timestamp columns shared with the other entities. The @Table
 * annotation declares two single-column indexes, one on stall_id and one on spu_id. Values pass
 * through getters and setters without checks, and toString lists them all.
 */
package com.ralrolia.saas.kds.entity.setting;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.IndexModel;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.util.Date;

/**
 * Two separate single-column index entries are declared rather than one entry naming both columns.
 * Each index is described on its own, by name.
 */
@Table( name = "kds_stall_dish", idx = {
        @IndexModel( idxName = "idx_stall_id", columnNames = {"stall_id"} ),
        @IndexModel( idxName = "idx_spu_id", columnNames = {"spu_id"} )
})
public class KdsStallDishDO {
    // The same BIGINT, length 20 id declaration used throughout the package.
    @Column(columnName = "id", columnType = "BIGINT", columnLength = 20)
    private Long id;

    @Column(columnName = "data_id", columnType = "VARCHAR", columnLength = 64)
    private String dataId;

    @Column(columnName = "brand_id", columnType = "VARCHAR", columnLength = 64)
    private String brandId;

    @Column(columnName = "shop_id", columnType = "VARCHAR", columnLength = 64)
    private String shopId;

    // Declared BIGINT with length 20, the same type and length as the id column of kds_stall, and
    // indexed as idx_stall_id.
    @Column(columnName = "stall_id", columnType = "BIGINT", columnLength = 20)
    private Long stallId;

    // spu_id is a VARCHAR 64 String, unlike the numeric stall_id. It is indexed as idx_spu_id.
    @Column(columnName = "spu_id", columnType = "VARCHAR", columnLength = 64)
    private String spuId;

    // spu_name allows 256 characters, and setSpuName does not check that length.
    @Column(columnName = "spu_name", columnType = "VARCHAR", columnLength = 256)
    private String spuName;

    // Declared with length 256 and, unlike dish_dimension in KdsStallDO, no default value.
    @Column(columnName = "dish_dimension", columnType = "VARCHAR", columnLength = 256)
    private String dishDimension;

    @Column(columnName = "status_flag", columnType = "VARCHAR", columnLength = 32)
    private String statusFlag;

    @Column(columnName = "ext_info", columnType = "VARCHAR", columnLength = 2000)
    private String extInfo;

    @Column(columnName = "gmt_create", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtCreate;

    @Column(columnName = "gmt_modified", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtModified;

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

    public Long getStallId() {
        return this.stallId;
    }

    public String getSpuId() {
        return this.spuId;
    }

    public String getSpuName() {
        return this.spuName;
    }

    public String getDishDimension() {
        return this.dishDimension;
    }

    public String getStatusFlag() {
        return this.statusFlag;
    }

    public String getExtInfo() {
        return this.extInfo;
    }

    // Returns the stored Date itself rather than a copy. Mutating it changes this object, and the
    // same applies to getGmtModified.
    public Date getGmtCreate() {
        return this.gmtCreate;
    }

    public Date getGmtModified() {
        return this.gmtModified;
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

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public void setDishDimension(String dishDimension) {
        this.dishDimension = dishDimension;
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

    // Prints Object's identity string after "super=", then each field in declaration order, with
    // nulls shown as "null".
    public String toString() {
        return "KdsStallDishDO(super=" + super.toString() + ", id=" + this.getId() + ", dataId=" + this.getDataId() + ", brandId=" + this.getBrandId() + ", shopId=" + this.getShopId() + ", stallId=" + this.getStallId() + ", spuId=" + this.getSpuId() + ", spuName=" + this.getSpuName() + ", dishDimension=" + this.getDishDimension() + ", statusFlag=" + this.getStatusFlag() + ", extInfo=" + this.getExtInfo() + ", gmtCreate=" + this.getGmtCreate() + ", gmtModified=" + this.getGmtModified() + ")";
    }
}
