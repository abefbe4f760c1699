/*
 * Holds one row of the dish_sync_record table as a plain mutable bean. The class-level @Table
 * names the table, and each field's @Column gives its column name, SQL type and length, so code
 * that reads or writes rows can map columns to fields through these annotations. Each column has
 * one getter and one setter that store and return the value unchanged. Neither the getters nor the
 * setters check length or content, and every field is a boxed or reference type, so any of them
 * can be null.
 */
package com.ralrolia.saas.pos.goods.entity.sync;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

@Table(name = "dish_sync_record")
public class DishSyncRecordDO {

    /**
     * Primary key declared auto-increment. As a boxed Long it can be null on a record that has not
     * been stored yet.
     */
    @Column(columnName = "id", columnType = "BIGINT", columnLength = 20, primaryKey = true, autoIncrement = true)
    private Long id;

    @Column(columnName = "sync_type", columnType = "VARCHAR", columnLength = 32)
    private String syncType;

    @Column(columnName = "module_name", columnType = "VARCHAR", columnLength = 32)
    private String moduleName;

    @Column(columnName = "file_name", columnType = "VARCHAR", columnLength = 1024)
    private String fileName;

    /**
     * The version is numeric (BIGINT, held as a Long), unlike the string-typed state columns
     * around it. It stays null until set.
     */
    @Column(columnName = "version", columnType = "BIGINT", columnLength = 20)
    private Long version;

    @Column(columnName = "sync_state", columnType = "VARCHAR", columnLength = 32)
    private String syncState;

    @Column(columnName = "batch_id", columnType = "VARCHAR", columnLength = 64)
    private String batchId;

    /**
     * A TINYINT of length 1 mapped to a boxed Integer, so a row can carry null as well as a
     * number. Callers that compare it must check for null before unboxing.
     */
    @Column(columnName = "sync_done", columnType = "TINYINT", columnLength = 1)
    private Integer syncDone;

    @Column(columnName = "shop_id", columnType = "VARCHAR", columnLength = 32)
    private String shopId;

    @Column(columnName = "ext_info", columnType = "VARCHAR", columnLength = 256)
    private String extInfo;

    /**
     * Both timestamp columns are declared TIMESTAMP of length 19 but held as Java strings. No date
     * parsing or validation happens in this class, so values pass through as text.
     */
    @Column(columnName = "gmt_create", columnType = "TIMESTAMP", columnLength = 19)
    private String gmtCreate;

    @Column(columnName = "gmt_modified", columnType = "TIMESTAMP", columnLength = 19)
    private String gmtModified;



    public Long getId() {
        return id;
    }

	public String getSyncType() {
        return syncType;
    }

	public String getModuleName() {
        return moduleName;
    }

	public String getFileName() {
        return fileName;
    }

	public Long getVersion() {
        return version;
    }

	public String getSyncState() {
        return syncState;
    }

	public String getBatchId() {
        return batchId;
    }

	public Integer getSyncDone() {
        return syncDone;
    }

	public String getShopId() {
        return shopId;
    }

	public String getExtInfo() {
        return extInfo;
    }

	public String getGmtCreate() {
        return gmtCreate;
    }

	public String getGmtModified() {
        return gmtModified;
    }

    /**
     * Setters follow the same column order as the getters. None trims a value or checks it against
     * its declared column length; for example, a 40-character shopId is kept here even though its
     * column is 32 long.
     */
    public void setId(Long id) {
        this.id = id;
    }
    public void setSyncType(String syncType) {
        this.syncType = syncType;
    }
    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
    public void setVersion(Long version) {
        this.version = version;
    }
    public void setSyncState(String syncState) {
        this.syncState = syncState;
    }
    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }
    public void setSyncDone(Integer syncDone) {
        this.syncDone = syncDone;
    }
    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }
    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }
}
