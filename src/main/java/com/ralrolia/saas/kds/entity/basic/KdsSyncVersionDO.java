/*
 * Maps rows of the kds_sync_version table, each holding a max_version number for a domain and busi
 * pair with the usual status flag and timestamps. Lombok supplies the accessors and toString.
 */
package com.ralrolia.saas.kds.entity.basic;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

@Table(name = "kds_sync_version")
@ToString(callSuper = true)
@Getter
@Setter
public class KdsSyncVersionDO {
    @Column(columnName = "domain", columnType = "VARCHAR", columnLength = 64)
    private String domain;

    @Column(columnName = "busi", columnType = "VARCHAR", columnLength = 64)
    private String busi;

    /**
     * max_version is a Long wrapper, so an unset value is null rather than 0. This class declares
     * no index or key on domain and busi.
     */
    @Column(columnName = "max_version", columnType = "BIGINT", columnLength = 16)
    private Long maxVersion;

    @Column(columnName = "status_flag", columnType = "VARCHAR", columnLength = 4)
    private String statusFlag;

    @Column(columnName = "gmt_create", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtCreate;

    @Column(columnName = "gmt_modified", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtModified;
}
