/*
 * Maps rows of the kds_device_agreement table, which pair a device with shop and brand
 * identifiers, an env value, and expire and remind times. The Table and Column annotations carry
 * the schema, and Lombok generates the accessors and toString.
 */
package com.ralrolia.saas.kds.entity.basic;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

@Table(name = "kds_device_agreement")
@ToString(callSuper = true)
@Getter
@Setter
public class KdsDeviceAgreementDO {
    @Column(columnName = "data_id", columnType = "VARCHAR", columnLength = 64)
    private String dataId;

    /**
     * data_version is a Long wrapper, so it can be left null when no version is set.
     */
    @Column(columnName = "data_version", columnType = "BIGINT", columnLength = 20)
    private Long dataVersion;

    @Column(columnName = "device_id", columnType = "VARCHAR", columnLength = 128)
    private String deviceId;

    /**
     * expire_time and remind_time are java.util.Date values mapped to TIMESTAMP columns, like
     * gmt_create and gmt_modified.
     */
    @Column(columnName = "expire_time", columnType = "TIMESTAMP", columnLength = 64)
    private Date expireTime;

    @Column(columnName = "remind_time", columnType = "TIMESTAMP", columnLength = 24)
    private Date remindTime;

    @Column(columnName = "shop_id", columnType = "VARCHAR", columnLength = 2018)
    private String shopId;

    @Column(columnName = "brand_id", columnType = "VARCHAR", columnLength = 64)
    private String brandId;

    @Column(columnName = "env", columnType = "VARCHAR", columnLength = 128)
    private String env;

    @Column(columnName = "status_flag", columnType = "VARCHAR", columnLength = 4)
    private String statusFlag;

    @Column(columnName = "gmt_create", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtCreate;

    @Column(columnName = "gmt_modified", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtModified;
}
