/*
 * Maps one table, by its text id and name, to a stall through a numeric stallId. Lombok provides
 * the setters and a toString that also prints SyncBaseDTO's output.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.sync;

import lombok.Setter;
import lombok.ToString;

/**
 * the sync stall table dto class for rpc
 *
 */
@Setter
@ToString(callSuper = true)
public class SyncStallTableDTO extends SyncBaseDTO {

    /**
     * 线下桌台id
     */
    private String tableId;
    /**
     * 桌台名称
     */
    private String tableName;
    /**
     * 档口id
     */
    private Long stallId;


    public String getTableId() {
        return tableId;
    }

    public String getTableName() {
        return tableName;
    }

    public Long getStallId() {
        return stallId;
    }

}
