/*
 * Carries a flat set of print-related values as mutable properties, on top of the members
 * inherited from BaseDTO. Each private field is reached only through its own getter and setter
 * pair, which store and return the value unchanged, with no validation, trimming or defaulting.
 * Several values come as a code plus a separate display name: business source, print status, print
 * scene, receipt type and operate source. The class keeps no link between the two halves of any of
 * these pairs. Times are kept as strings, and counts as nullable Integer objects.
 */
package com.ralrolia.saas.pos.kitchen.print.dto;

public class PrintDevOpsDTO extends BaseDTO {

    /**
     * 记录编码
     */
    private String recordNo;
    /**
     * 设备id
     */
    private String deviceId;
    /**
     * 业务类型
     */
    private String bizType;
    /**
     * 业务流水号
     */
    private String bizNo;
    /**
     * 业务来源
     */
    private String bizSource;
    /**
     * 业务来源名称
     */
    private String bizSourceName;
    /**
     * 重试次数
     */
    private Integer retryCount;
    /**
     * 取餐号
     */
    private String dinnerNumber;
    /**
     * 打印状态
     */
    private String printStatus;
    /**
     * 打印状态名称
     */
    private String printStatusName;
    /**
     * 打印场景
     */
    private String printScene;
    /**
     * 打印场景名称
     */
    private String printSceneName;
    /**
     * 小票类型
     */
    private String receiptType;
    /**
     * 小票类型名称
     */
    private String receiptTypeName;
    /**
     * 小票模版id
     */
    private String ticketId;
    /**
     * 小票模版名称
     */
    private String ticketName;
    /**
     * 打印机id
     */
    private String printerId;
    /**
     * 打印机名称
     */
    private String printerName;
    /**
     * 实际打印次数
     */
    private Integer printCount;
    /**
     * 修复标记
     */
    private String repairFlag;
    /**
     * 重试标记
     */
    private String retryFlag;
    /**
     * 打印时间
     */
    private String printTime;
    /**
     * 打印完成时间
     */
    private String printFinishTime;
    /**
     * 打印错误原因
     */
    private String printErrReason;
    /**
     * 操作来源类型
     */
    private String operateSource;
    /**
     * 操作来源名称
     */
    private String operateSourceName;
    /**
     * 操作人员
     */
    private String operatorName;
    /**
     * 菜品名称
     */
    private String dishName;


    /**
     * Returns the stored record code exactly as it was set, or null if setRecordNo was never
     * called; no value is generated here.
     */
    public String getRecordNo() {
        return recordNo;
    }

    /**
     * Any string is accepted, including null, empty or a code already used by another object;
     * uniqueness is not checked in this class.
     */
    public void setRecordNo(String recordNo) {
        this.recordNo = recordNo;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getBizNo() {
        return bizNo;
    }

    public void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }

    public String getBizSource() {
        return bizSource;
    }

    public void setBizSource(String bizSource) {
        this.bizSource = bizSource;
    }

    /**
     * The name is held apart from bizSource, so setting one never changes the other; a caller that
     * changes the code must also set the name if the two should match.
     */
    public String getBizSourceName() {
        return bizSourceName;
    }

    public void setBizSourceName(String bizSourceName) {
        this.bizSourceName = bizSourceName;
    }

    /**
     * Integer rather than int, so the value is null until set; unboxing it into an int on a fresh
     * object, for example retryCount + 1, throws NullPointerException.
     */
    public Integer getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(Integer retryCount) {
        this.retryCount = retryCount;
    }

    public String getDinnerNumber() {
        return dinnerNumber;
    }

    public void setDinnerNumber(String dinnerNumber) {
        this.dinnerNumber = dinnerNumber;
    }

    public String getPrintStatus() {
        return printStatus;
    }

    public void setPrintStatus(String printStatus) {
        this.printStatus = printStatus;
    }

    /**
     * Returns whatever was last passed to setPrintStatusName, not a name looked up from
     * printStatus; the two fields are set independently.
     */
    public String getPrintStatusName() {
        return printStatusName;
    }

    public void setPrintStatusName(String printStatusName) {
        this.printStatusName = printStatusName;
    }

    public String getPrintScene() {
        return printScene;
    }

    public void setPrintScene(String printScene) {
        this.printScene = printScene;
    }

    public String getPrintSceneName() {
        return printSceneName;
    }

    public void setPrintSceneName(String printSceneName) {
        this.printSceneName = printSceneName;
    }

    public String getReceiptType() {
        return receiptType;
    }

    public void setReceiptType(String receiptType) {
        this.receiptType = receiptType;
    }

    public String getReceiptTypeName() {
        return receiptTypeName;
    }

    public void setReceiptTypeName(String receiptTypeName) {
        this.receiptTypeName = receiptTypeName;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public String getPrinterId() {
        return printerId;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public String getPrinterName() {
        return printerName;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    /**
     * Also a nullable Integer; nothing here ties it to retryCount, so both may hold any values,
     * including negatives.
     */
    public Integer getPrintCount() {
        return printCount;
    }

    public void setPrintCount(Integer printCount) {
        this.printCount = printCount;
    }

    public String getRepairFlag() {
        return repairFlag;
    }

    public void setRepairFlag(String repairFlag) {
        this.repairFlag = repairFlag;
    }

    public String getRetryFlag() {
        return retryFlag;
    }

    public void setRetryFlag(String retryFlag) {
        this.retryFlag = retryFlag;
    }

    /**
     * Kept as a plain string; no date parsing or format check happens here, so a malformed time is
     * stored and returned as given.
     */
    public String getPrintTime() {
        return printTime;
    }

    public void setPrintTime(String printTime) {
        this.printTime = printTime;
    }

    public String getPrintFinishTime() {
        return printFinishTime;
    }

    /**
     * Stored without any comparison against printTime, so a finish time earlier than the start
     * time is not rejected here.
     */
    public void setPrintFinishTime(String printFinishTime) {
        this.printFinishTime = printFinishTime;
    }

    public String getPrintErrReason() {
        return printErrReason;
    }

    /**
     * Stores the reason text unchanged; a null or empty value is kept as is.
     */
    public void setPrintErrReason(String printErrReason) {
        this.printErrReason = printErrReason;
    }

    public String getOperateSource() {
        return operateSource;
    }

    public void setOperateSource(String operateSource) {
        this.operateSource = operateSource;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOperateSourceName() {
        return operateSourceName;
    }

    public void setOperateSourceName(String operateSourceName) {
        this.operateSourceName = operateSourceName;
    }

    /**
     * Holds one string only; the class has no list of dishes.
     */
    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }
}
