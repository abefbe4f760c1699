/*
 * Maps rows of the kds_sync_data_temp table, each holding a record_id with domain, busi and
 * content strings plus the status flag and timestamps. The annotations give the schema, and Lombok
 * supplies the accessors and toString.
 */
package com.ralrolia.saas.kds.entity.basic;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

@Table(name = "kds_sync_data_temp")
@ToString(callSuper = true)
@Getter
@Setter
public class KdsSyncDataTempDO {
    /**
     * record_id has the same VARCHAR(128) width as record_id in kds_sync_record.
     */
    @Column(columnName = "record_id", columnType = "VARCHAR", columnLength = 128)
    private String recordId;

    @Column(columnName = "domain", columnType = "VARCHAR", columnLength = 64)
    private String domain;

    @Column(columnName = "busi", columnType = "VARCHAR", columnLength = 24)
    private String busi;

    @Column(columnName = "content", columnType = "VARCHAR", columnLength = 24)
    private String content;

    @Column(columnName = "status_flag", columnType = "VARCHAR", columnLength = 4)
    private String statusFlag;

    @Column(columnName = "gmt_create", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtCreate;

    @Column(columnName = "gmt_modified", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtModified;
}
