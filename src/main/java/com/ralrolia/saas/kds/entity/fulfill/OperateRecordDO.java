/*
 * Holds one row of kds_operate_record: a station id, a short content text, a type, a larger data
 * payload, a status and the operator. The accessors pass values through unchanged, and toString
 * appends these fields after the BaseDO text.
 */
package com.ralrolia.saas.kds.entity.fulfill;

import com.ralrolia.saas.kds.entity.BaseDO;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.IndexModel;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

/**
 * Declares the secondary index idx_station_id on station_id, so queries that filter by station can
 * use the index instead of scanning the whole table. Renaming that column means updating this list
 * as well.
 */
@Table(name = "kds_operate_record", idx = {
        @IndexModel(idxName = "idx_station_id",
                columnNames = {"station_id"})
})
public class OperateRecordDO extends BaseDO {

    // A boxed Long that stays null until set; it backs the BIGINT column the index is built on.
    @Column(columnName = "station_id", columnLength = 64, columnType = "BIGINT")
    private Long stationId;


    @Column(columnName = "content", columnLength = 128, columnType = "VARCHAR")
    private String content;

    @Column(columnName = "type", columnLength = 32, columnType = "VARCHAR")
    private String type;


    // Declared with length 2048, far more than the 128 allowed for content, so longer text fits
    // here than in content.
    @Column(columnName = "data", columnLength = 2048, columnType = "VARCHAR")
    private String data;

    @Column(columnName = "status", columnLength = 32, columnType = "VARCHAR")
    private String status;


    @Column(columnName = "operator_id", columnLength = 64, columnType = "VARCHAR")
    private String operatorId;

    @Column(columnName = "operator_name", columnLength = 64, columnType = "VARCHAR")
    private String operatorName;

    public Long getStationId() {
        return stationId;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    @Override
    public String toString() {
        return "OperateRecordDO(super=" + super.toString() + ", stationId=" + this.getStationId() + ", content=" + this.getContent() + ", type=" + this.getType() + ", data=" + this.getData() + ", status=" + this.getStatus() + ", operatorId=" + this.getOperatorId() + ", operatorName=" + this.getOperatorName() + ")";
    }
}
