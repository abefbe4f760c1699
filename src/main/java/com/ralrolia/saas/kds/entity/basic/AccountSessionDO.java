/*
 * Maps rows of the alsc_saas_pos_account_session table to a bean whose fields mirror the annotated
 * columns. Lombok supplies the accessors and toString, and the annotations alone tell the sqlite
 * helper how to name and type each column.
 */
package com.ralrolia.saas.kds.entity.basic;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

@Table(name = "alsc_saas_pos_account_session")
@ToString(callSuper = true)
@Getter
@Setter
public class AccountSessionDO {
    /**
     * account_id has the same VARCHAR(64) width as account_id in the account table, so values fit
     * both columns.
     */
    @Column(columnName = "account_id", columnType = "VARCHAR", columnLength = 64)
    private String accountId;

    @Column(columnName = "token", columnType = "VARCHAR", columnLength = 128)
    private String token;

    @Column(columnName = "identity", columnType = "VARCHAR", columnLength = 64)
    private String identity;

    @Column(columnName = "login_source", columnType = "VARCHAR", columnLength = 64)
    private String loginSource;

    @Column(columnName = "login_device_id", columnType = "VARCHAR", columnLength = 64)
    private String loginDeviceId;

    /**
     * login_ts, ttl and biz_modified are BIGINT numbers held in Long wrappers, unlike gmt_create
     * and gmt_modified, which are mapped as TIMESTAMP dates.
     */
    @Column(columnName = "login_ts", columnType = "BIGINT", columnLength = 20)
    private Long loginTs;

    @Column(columnName = "ttl", columnType = "BIGINT", columnLength = 20)
    private Long ttl;

    @Column(columnName = "biz_modified", columnType = "BIGINT", columnLength = 20)
    private Long bizModified;

    @Column(columnName = "status_flag", columnType = "VARCHAR", columnLength = 4)
    private String statusFlag;

    @Column(columnName = "gmt_create", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtCreate;

    @Column(columnName = "gmt_modified", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtModified;
}
