/*
 * Maps one row of the sync_down_lock table, keyed by brand, shop, domain, module and env, with
 * creation and modification timestamps. It extends no base class and declares no tableName(), so
 * the table name appears only in @Table. Only shop_id is marked as the sharding column. Every
 * method is a plain getter or setter, and nothing here fills in the timestamps or checks the
 * values.
 */
package com.ralrolia.saas.pos.goods.entity.lock;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.util.Date;

@Table(name = "sync_down_lock")
public class SyncDownLockDO {

    @Column(columnName = "brand_id", columnType = "VARCHAR", columnLength = 32)
    private String brandId;
    /**
     * Sharding column for this table; columns here allow 32 characters, unlike the 20 in the
     * cookbook entities.
     */
    @Column(columnName = "shop_id", columnType = "VARCHAR", columnLength = 32, sharding = true)
    private String shopId;

    @Column(columnName = "domain", columnType = "VARCHAR", columnLength = 32)
    private String domain;

    @Column(columnName = "module", columnType = "VARCHAR", columnLength = 64)
    private String module;

    /**
     * java.util.Date is mutable and the getter returns the stored object, so a caller that changes
     * it changes this entity too.
     */
    @Column(columnName = "gmt_create", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtCreate;

    @Column(columnName = "gmt_modified", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtModified;

    /**
     * Sixteen-character text column; this class gives no meaning to its values.
     */
    @Column(columnName = "env", columnType = "VARCHAR", columnLength = 16)
    private String env;

    public String getBrandId() {
        return brandId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getDomain() {
        return domain;
    }

    public String getModule() {
        return module;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public String getEnv() {
        return env;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setModule(String module) {
        this.module = module;
    }

    /**
     * Stores the caller's Date object itself, with no copy.
     */
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setEnv(String env) {
        this.env = env;
    }
}
