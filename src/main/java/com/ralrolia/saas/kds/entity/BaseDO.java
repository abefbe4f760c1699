/*
 * Holds the shared persisted fields: id, brand and shop ids, extra info, create and modify times,
 * env and a status flag. Each is mapped by @Column to a named column with its SQL type and length.
 * The fields are private, so any subclass reaches them only through the accessors.
 */
package com.ralrolia.saas.kds.entity;

import com.ralrolia.saas.sqlite.common.base.ann.Column;

import java.util.Date;

public class BaseDO {

    /**
     * id is the only field marked primaryKey and is stored as VARCHAR of up to 64 characters, so
     * identifiers are strings rather than numbers.
     */
    @Column(columnName = "id", columnType = "VARCHAR", columnLength = 64, primaryKey = true)
    private String id;

    @Column(columnName = "brand_id", columnType = "VARCHAR", columnLength = 64)
    private String brandId;

    @Column(columnName = "shop_id", columnType = "VARCHAR", columnLength = 64)
    private String shopId;

    /**
     * ext_info allows up to 1024 characters, the widest string column in this class.
     */
    @Column(columnName = "ext_info", columnType = "VARCHAR", columnLength = 1024)
    private String extInfo;

    /**
     * Both timestamps are java.util.Date values declared as TIMESTAMP columns. The getters return
     * the stored Date object itself, so changing it from outside also changes this entity.
     */
    @Column(columnName = "gmt_create", columnType = "TIMESTAMP", columnLength = 64)
    private Date gmtCreate;

    @Column(columnName = "gmt_modified", columnType = "TIMESTAMP", columnLength = 64)
    private Date gmtModified;

    @Column(columnName = "env", columnType = "VARCHAR", columnLength = 32)
    private String env;

    /**
     * status_flag is declared with only 8 characters, the narrowest column here, and env with 32.
     */
    @Column(columnName = "status_flag", columnType = "VARCHAR", columnLength = 8)
    private String statusFlag;

    public String getId() {
        return this.id;
    }

    public String getBrandId() {
        return this.brandId;
    }

    public String getShopId() {
        return this.shopId;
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

    public String getEnv() {
        return this.env;
    }

    public String getStatusFlag() {
        return this.statusFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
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

    public void setEnv(String env) {
        this.env = env;
    }

    public void setStatusFlag(String statusFlag) {
        this.statusFlag = statusFlag;
    }

    /**
     * Starts with Object's toString, so the output shows the class name and identity hash as well
     * as every column field.
     */
    @Override
    public String toString() {
        return "BaseDO(super=" + super.toString() + ", id=" + this.getId() + ", brandId=" + this.getBrandId() + ", shopId=" + this.getShopId() + ", extInfo=" + this.getExtInfo() + ", gmtCreate=" + this.getGmtCreate() + ", gmtModified=" + this.getGmtModified() + ", env=" + this.getEnv() + ", statusFlag=" + this.getStatusFlag() + ")";
    }
}
