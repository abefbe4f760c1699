/*
 * Carries one shift's name, id, code, and start and end times as plain strings, with hand-written
 * getters and setters; Lombok generates only toString.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.ToString;

/**
 * @description: 班次信息
 */
@ToString(callSuper = true)
public class ShiftDTO {

    /** 班次名称 **/
    private String shiftName;

    /** 班次ID **/
    private String shiftId;

    /** 班次CODE **/
    private String shiftCode;

    /** 开始时间 **/
    private String startTime;

    /** 结束时间 **/
    private String endTime;

    public String getShiftName() {
        return shiftName;
    }

    public String getShiftId() {
        return shiftId;
    }

    public String getShiftCode() {
        return shiftCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setShiftName(String shiftName) {
        this.shiftName = shiftName;
    }

    public void setShiftId(String shiftId) {
        this.shiftId = shiftId;
    }

    public void setShiftCode(String shiftCode) {
        this.shiftCode = shiftCode;
    }

    /**
     * Start and end times are kept as unparsed strings, so neither their format nor their order is
     * checked here.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }



}
