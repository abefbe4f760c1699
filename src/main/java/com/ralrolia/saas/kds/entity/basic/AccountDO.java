/*
 * Maps rows of the alsc_saas_pos_account table to a plain bean: the Table annotation names the
 * table, and each Column annotation gives the column name, SQL type and length. Lombok generates
 * the getters, setters and toString. The class holds no logic, so reading and writing rows is left
 * to the sqlite helper that reads these annotations.
 */
package com.ralrolia.saas.kds.entity.basic;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

@Table(name = "alsc_saas_pos_account")
@ToString(callSuper = true)
@Getter
@Setter
public class AccountDO {
    /**
     * version is a Long wrapper, so an unset value stays null rather than 0.
     */
    @Column(columnName = "version", columnType = "BIGINT", columnLength = 20)
    private Long version;

    @Column(columnName = "data_id", columnType = "VARCHAR", columnLength = 128)
    private String dataId;

    @Column(columnName = "account_id", columnType = "VARCHAR", columnLength = 64)
    private String accountId;

    @Column(columnName = "mobile", columnType = "VARCHAR", columnLength = 24)
    private String mobile;

    @Column(columnName = "avatar_url", columnType = "VARCHAR", columnLength = 2018)
    private String avatarUrl;

    @Column(columnName = "name", columnType = "VARCHAR", columnLength = 64)
    private String name;

    @Column(columnName = "pwd_num", columnType = "VARCHAR", columnLength = 128)
    private String pwdNum;

    @Column(columnName = "salt", columnType = "VARCHAR", columnLength = 128)
    private String salt;

    /**
     * Flags such as is_admin and status_flag are stored as strings of at most 4 characters, not as
     * booleans, so checks on them are string comparisons.
     */
    @Column(columnName = "is_admin", columnType = "VARCHAR", columnLength = 4)
    private String isAdmin;

    @Column(columnName = "work_no", columnType = "VARCHAR", columnLength = 32)
    private String workNo;

    @Column(columnName = "account_type", columnType = "VARCHAR", columnLength = 8)
    private String accountType;

    @Column(columnName = "status_flag", columnType = "VARCHAR", columnLength = 4)
    private String statusFlag;

    @Column(columnName = "gmt_create", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtCreate;

    @Column(columnName = "gmt_modified", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtModified;
}
