/*
 * Maps rows of the kds_settings table, each holding a module code and its value for a device.
 * Through the Table annotation it also declares the index idx_module_code on module_code, so
 * lookups by module code can use that index. Lombok supplies the accessors and toString.
 */
package com.ralrolia.saas.kds.entity.basic;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.IndexModel;
import com.ralrolia.saas.sqlite.common.base.ann.Table;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

@Table(name = "kds_settings", idx = @IndexModel(idxName = "idx_module_code", columnNames = {"module_code"}))
@ToString(callSuper = true)
@Getter
@Setter
public class KdsSettingsDO {
    @Column(columnName = "id", columnType = "VARCHAR", columnLength = 64)
    private String id;

    @Column(columnName = "data_id", columnType = "VARCHAR", columnLength = 64)
    private String dataId;

    @Column(columnName = "module_code", columnType = "VARCHAR", columnLength = 64)
    private String moduleCode;

    // module_value has the largest declared length in these mappings, 65535, so a whole setting
    // value fits in one string column.
    @Column(columnName = "module_value", columnType = "VARCHAR", columnLength = 65535)
    private String moduleValue;

    @Column(columnName = "status_flag", columnType = "VARCHAR", columnLength = 4)
    private String statusFlag;

    @Column(columnName = "gmt_create", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtCreate;

    @Column(columnName = "gmt_modified", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtModified;

    @Column(columnName = "device_id", columnType = "VARCHAR", columnLength = 64)
    private String deviceId;
}
