/*
 * Maps rows of the kds_sync_record table, which hold a sync type and sub-type, a status, a
 * progress value and explanation text, along with busi data. The Table and Column annotations
 * carry the schema, and Lombok generates the accessors and toString.
 */
package com.ralrolia.saas.kds.entity.basic;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

@Table(name = "kds_sync_record")
@ToString(callSuper = true)
@Getter
@Setter
public class KdsSyncRecordDO {
    @Column(columnName = "record_id", columnType = "VARCHAR", columnLength = 128)
    private String recordId;

    @Column(columnName = "sync_type", columnType = "VARCHAR", columnLength = 64)
    private String syncType;

    @Column(columnName = "sync_sub_type", columnType = "VARCHAR", columnLength = 64)
    private String syncSubType;

    /**
     * sync_status is a free string of up to 24 characters, and this mapping enforces no set of
     * allowed values.
     */
    @Column(columnName = "sync_status", columnType = "VARCHAR", columnLength = 24)
    private String syncStatus;

    @Column(columnName = "sync_progress_bar", columnType = "VARCHAR", columnLength = 24)
    private Integer syncProgressBar;

    @Column(columnName = "sync_explain", columnType = "VARCHAR", columnLength = 24)
    private String syncExplain;

    @Column(columnName = "status_flag", columnType = "VARCHAR", columnLength = 4)
    private String statusFlag;

    @Column(columnName = "gmt_create", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtCreate;

    @Column(columnName = "gmt_modified", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtModified;

    /**
     * busi allows up to 4096 characters, far wider than the other text columns in this table.
     */
    @Column(columnName = "busi", columnType = "VARCHAR", columnLength = 4096)
    private String busi;
}
