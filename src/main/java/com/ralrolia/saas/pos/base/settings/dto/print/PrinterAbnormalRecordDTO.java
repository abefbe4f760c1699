/*
 * Records one printer fault: the printer id, a code and message, start and end times, and an
 * integer priority, all through plain getters and setters.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import java.util.Date;

/**
 * 打印机异常记录
 *
 */
public class PrinterAbnormalRecordDTO {

    /**
     * 打印机标识
     */
    private String printerId;

    /**
     * 异常code
     */
    private String abnormalCode;

    /**
     * 异常msg
     */
    private String abnormalMsg;

    /**
     * 异常开始时间
     */
    private Date abnormalStartTime;

    /**
     * 异常结束时间
     */
    private Date abnormalEndTime;

    /**
     * 异常优先级
     */
    private int priority;


    public String getPrinterId() {
        return printerId;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public String getAbnormalCode() {
        return abnormalCode;
    }

    public void setAbnormalCode(String abnormalCode) {
        this.abnormalCode = abnormalCode;
    }

    public String getAbnormalMsg() {
        return abnormalMsg;
    }

    public void setAbnormalMsg(String abnormalMsg) {
        this.abnormalMsg = abnormalMsg;
    }

    /**
     * Returns the stored Date object itself rather than a copy, so mutating it changes this
     * record. The setter likewise keeps the caller's instance.
     */
    public Date getAbnormalStartTime() {
        return abnormalStartTime;
    }

    public void setAbnormalStartTime(Date abnormalStartTime) {
        this.abnormalStartTime = abnormalStartTime;
    }

    public Date getAbnormalEndTime() {
        return abnormalEndTime;
    }

    public void setAbnormalEndTime(Date abnormalEndTime) {
        this.abnormalEndTime = abnormalEndTime;
    }

    /**
     * Primitive int, so an unset priority reads as 0.
     */
    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
