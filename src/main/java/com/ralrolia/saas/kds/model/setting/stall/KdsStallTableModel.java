/*
 * Synced link between a stall and a table, by stall id and table id, with the table name. It also
 * has the common row id, status flag, extension map and timestamps.
 */
package com.ralrolia.saas.kds.model.setting.stall;

import com.ralrolia.saas.kds.model.BaseSyncModel;
import lombok.Data;

import java.util.Date;
import java.util.Map;

/**
 * 档口关联的桌台
 */
@Data
public class KdsStallTableModel extends BaseSyncModel {
    private Long id;
    private String brandId;
    private String shopId;
    private Long stallId;
    private String tableId;
    private String tableName;
    private String statusFlag;
    private Map<String, String> extInfo;
    private Date gmtCreate;
    private Date gmtModified;
}
