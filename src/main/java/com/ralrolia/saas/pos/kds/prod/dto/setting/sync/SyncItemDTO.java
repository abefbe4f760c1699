/*
 * Wraps one synced row: its data id, version, a status flag and the row itself. The status flag is
 * an Integer here, unlike the String flag in SyncBaseDTO.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.sync;

import lombok.ToString;

@ToString(callSuper = true)
public class SyncItemDTO {

    private String dataId;
    private Long version;
    private Integer statusFlag;
    /**
     * Typed as Object, so any record type fits and readers must check or cast it before use.
     */
    private Object row;

    public String getDataId() {
        return dataId;
    }

    public Long getVersion() {
        return version;
    }

    public Integer getStatusFlag() {
        return statusFlag;
    }

    public Object getRow() {
        return row;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public void setStatusFlag(Integer statusFlag) {
        this.statusFlag = statusFlag;
    }

    public void setRow(Object row) {
        this.row = row;
    }

    public SyncItemDTO() {
        super();
    }
}
