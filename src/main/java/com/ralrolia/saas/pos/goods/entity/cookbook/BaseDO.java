/*
 * Abstract base adding audit, sync, version, deletion and environment columns on top of
 * BaseEntity's identity, id and status. It tightens validity: an entity counts as valid only if
 * BaseEntity's status check passes and its state string is also accepted by SyncDataStateEnum. The
 * timestamps are stored in two forms, with creation and modification time as text and the
 * sync-down time as a Date.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.pos.goods.common.enums.SyncDataStateEnum;
import com.ralrolia.saas.sqlite.common.base.ann.Column;

import java.util.Date;

public abstract class BaseDO extends BaseEntity {

    /**
     * Creation and modification times are strings, not Dates, so no ordering or parsing happens
     * here.
     */
    @Column(columnName = "gmt_create", columnType = "VARCHAR", columnLength = 20)
    private String gmtCreate;

    @Column(columnName = "gmt_modified", columnType = "VARCHAR", columnLength = 20)
    private String gmtModified;

    /**
     * The only date-typed column here, declared as a TIMESTAMP.
     */
    @Column(columnName = "gmt_sync_down", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtSyncDown;

    @Column(columnName = "state", columnType = "VARCHAR", columnLength = 20)
    private String state;

    @Column(columnName = "version", columnType = "BIGINT", columnLength = 20)
    private Long version;

    /**
     * Starts at 0L, so a new object carries 0 until set; the setter accepts any value, null
     * included.
     */
    @Column(columnName = "deleted", columnType = "BIGINT", columnLength = 20)
    private Long deleted = 0L;

    @Column(columnName = "env", columnType = "VARCHAR", columnLength = 20)
    private String env;


    /**
     * The second check runs only when the first passes. For example, statusFlag 0 gives false
     * without looking at state, while a null statusFlag with an accepted state gives true.
     */
    @Override
    public boolean isValid() {
        return super.isValid() && SyncDataStateEnum.isValid(state);
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public Date getGmtSyncDown() {
        return gmtSyncDown;
    }

    public String getState() {
        return state;
    }

    public Long getVersion() {
        return version;
    }

    public Long getDeleted() {
        return deleted;
    }

    public String getEnv() {
        return env;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setGmtSyncDown(Date gmtSyncDown) {
        this.gmtSyncDown = gmtSyncDown;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public void setDeleted(Long deleted) {
        this.deleted = deleted;
    }

    public void setEnv(String env) {
        this.env = env;
    }
}
