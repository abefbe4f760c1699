/*
 * Holds one row of the kds_data_version table: a brand id and a shop id paired with a numeric
 * version, plus create and modify timestamps. The @Table and @Column annotations carry the table
 * name and each column's name, SQL type and length. The getters and setters only read and write
 * the private fields, with no checks or conversion.
 */
package com.ralrolia.saas.kds.entity.setting;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.util.Date;

/**
 * Only the table name is given, and no idx entry is declared for this table.
 */
@Table(name = "kds_data_version")
public class KdsDataVersionDO {
    /**
     * 主键
     */
    @Column(columnName = "id", columnLength = 20, columnType = "BIGINT")
    private Long id;

    /**
     * 品牌Id
     */
    @Column(columnName = "brand_id", columnLength = 64, columnType = "VARCHAR")
    private String brandId;

    /**
     * 门店Id
     */
    @Column(columnName = "shop_id", columnLength = 64, columnType = "VARCHAR")
    private String shopId;

    /**
     * 版本号
     */
    @Column(columnName = "version", columnLength = 20, columnType = "BIGINT")
    private Long version;

    /**
     * 插入时间
     */
    @Column(columnName = "gmt_create", columnLength = 19, columnType = "TIMESTAMP")
    private Date gmtCreate;

    /**
     * 编辑时间
     */
    @Column(columnName = "gmt_modified", columnLength = 19, columnType = "TIMESTAMP")
    private Date gmtModified;

    public Long getId() {
        return id;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getShopId() {
        return shopId;
    }

    public Long getVersion() {
        return version;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * Accepts any Long, including null, and nothing here increments or orders versions, so callers
     * decide how the value advances.
     */
    public void setVersion(Long version) {
        this.version = version;
    }

    /**
     * Stores the caller's Date reference itself, so later changes to that Date object show through
     * getGmtCreate.
     */
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    @Override
    public String toString() {
        // super.toString() gives Object's class-name-and-hash form, and null fields print as the
        // text null.
        return "KdsDataVersionDO(super=" + super.toString() + ", id=" + this.getId() + ", brandId=" + this.getBrandId() + ", shopId=" + this.getShopId() + ", version=" + this.getVersion() + ", gmtCreate=" + this.getGmtCreate() + ", gmtModified=" + this.getGmtModified() + ")";
    }
}
