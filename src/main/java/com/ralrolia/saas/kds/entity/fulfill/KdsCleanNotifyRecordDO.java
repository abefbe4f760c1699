/*
 * Maps one row of kds_clean_notify_record, holding a station, a device, the time of a clean and
 * the operator who did it. The annotations declare each column, the accessors pass values through
 * unchanged, and toString puts the BaseDO text ahead of these fields.
 */
package com.ralrolia.saas.kds.entity.fulfill;

import com.ralrolia.saas.kds.entity.BaseDO;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.util.Date;

@Table(name = "kds_clean_notify_record")
public class KdsCleanNotifyRecordDO extends BaseDO {


    @Column(columnName = "station_id", columnLength = 64, columnType = "BIGINT")
    private String stationId;

    @Column(columnName = "device_id", columnLength = 64, columnType = "VARCHAR")
    private String deviceId;


    /**
     * A mutable java.util.Date, and the getter and setter hand over the same object, so changing a
     * returned Date changes this record's value too.
     */
    @Column(columnName = "clean_time", columnLength = 64, columnType = "TIMESTAMP")
    private Date cleanTime;

    /**
     * 操作人id
     */
    @Column(columnName = "operator_id", columnLength = 64, columnType = "VARCHAR")
    private String operatorId;

    /**
     * 操作人
     */
    @Column(columnName = "operator_name", columnLength = 128, columnType = "VARCHAR")
    private String operatorName;

    public String getStationId() {
        return stationId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Date getCleanTime() {
        return cleanTime;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setCleanTime(Date cleanTime) {
        this.cleanTime = cleanTime;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    @Override
    public String toString() {
        // cleanTime is printed through Date.toString, which formats in the JVM's default time
        // zone, so the same record can print differently on machines with different settings.
        return "KdsCleanNotifyRecordDO(super=" + super.toString() + ", stationId=" + this.getStationId() + ", deviceId=" + this.getDeviceId() + ", cleanTime=" + this.getCleanTime() + ", operatorId=" + this.getOperatorId() + ", operatorName=" + this.getOperatorName() + ")";
    }
}
