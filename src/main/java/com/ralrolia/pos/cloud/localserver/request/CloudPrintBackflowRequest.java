/*
 * Describes the outcome of one print record: its status, finish time, error code and reason, retry
 * count and device model. These fields sit on top of whatever CloudLocalServerBaseRequest
 * supplies, and each is read and written through plain accessors.
 */
package com.ralrolia.pos.cloud.localserver.request;

public class CloudPrintBackflowRequest extends CloudLocalServerBaseRequest {
    /**
     * 记录号
     */
    private String recordNo;

    /**
     * 打印状态
     */
    private String printStatus;

    /**
     * 打印完成时间
     */
    private String printFinishTime;

    /**
     * 打印错误码
     */
    private String printErrCode;
    /**
     * 打印错误信息
     */
    private String printErrReason;

    /**
     * 重试次数
     */
    private Integer retryCount;

    /**
     * 具体设备型号
     */
    private String deviceModel;

    public String getRecordNo() {
        return recordNo;
    }

    public void setRecordNo(String recordNo) {
        this.recordNo = recordNo;
    }

    public String getPrintStatus() {
        return printStatus;
    }

    public void setPrintStatus(String printStatus) {
        this.printStatus = printStatus;
    }

    /**
     * The finish time is kept as a raw string, so its format is whatever the sender writes;
     * nothing here parses or checks it.
     */
    public String getPrintFinishTime() {
        return printFinishTime;
    }

    public void setPrintFinishTime(String printFinishTime) {
        this.printFinishTime = printFinishTime;
    }

    public String getPrintErrCode() {
        return printErrCode;
    }

    public void setPrintErrCode(String printErrCode) {
        this.printErrCode = printErrCode;
    }

    public String getPrintErrReason() {
        return printErrReason;
    }

    public void setPrintErrReason(String printErrReason) {
        this.printErrReason = printErrReason;
    }

    /**
     * retryCount is a boxed Integer that stays null until set, so unboxing it straight into an int
     * would throw NullPointerException.
     */
    public Integer getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(Integer retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * Unlike the int deviceModel of CloudPrintTestTicketRequest, which defaults to -1, this model
     * is a String with no default, so a value moving between the two requests needs converting.
     */
    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }
}
