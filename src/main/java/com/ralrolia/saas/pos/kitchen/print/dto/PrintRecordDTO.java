/*
 * Carries a print record's values as a mutable bean whose getters and setters store and return
 * each field unchanged. Unlike PrintDevOpsDTO, it does not extend BaseDTO. Besides the shared
 * fields, it adds a numeric recordId, a batch code, a business date, a business id, a print size,
 * read and repeat flags, and an order type. It leaves out the status, scene and operate-source
 * name fields, the repair and retry flags, and the dish name. The two flags are nullable Integer
 * values here, and every time and date is a plain string with no parsing.
 */
package com.ralrolia.saas.pos.kitchen.print.dto;

public class PrintRecordDTO {
    /**
     * Numeric identifier kept beside the string recordNo; neither is derived from the other in
     * this class.
     */
    private Long recordId;
    /**
     * 记录编码
     */
    private String recordNo;
    /**
     * 营业日期
     */
    private String businessDate;

    /**
     * Batch code with no comment or rule attached; any string, including null, is stored as given.
     */
    private String recordBatchNo;
    /**
     * 设备id
     */
    private String deviceId;
    /**
     * 业务类型
     */
    private String bizType;
    /**
     * 业务id
     */
    private String bizId;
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
     * 打印场景
     */
    private String printScene;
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
     * 打印尺寸
     */
    private String printSize;
    /**
     * 重打标记
     */
    private Integer repeatFlag;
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
     * 已读标记
     */
    private Integer readFlag;
    /**
     * 操作来源类型
     */
    private String operateSource;
    /**
     * 操作人员
     */
    private String operatorName;
    /**
     * 订单类型
     */
    private String orderType;

    /**
     * 是否需要完单
     */
    @Deprecated
    private String fulfillOrderFlag;

    /**
     * Returns null until setRecordId is called, so unboxing the result to long on a fresh object
     * throws NullPointerException.
     */
    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public String getRecordNo() {
        return recordNo;
    }

    public void setRecordNo(String recordNo) {
        this.recordNo = recordNo;
    }

    public String getRecordBatchNo() {
        return recordBatchNo;
    }

    public void setRecordBatchNo(String recordBatchNo) {
        this.recordBatchNo = recordBatchNo;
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

    /**
     * Sets only the code; bizSourceName is a separate field and keeps its old value.
     */
    public void setBizSource(String bizSource) {
        this.bizSource = bizSource;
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

    public String getPrintScene() {
        return printScene;
    }

    public void setPrintScene(String printScene) {
        this.printScene = printScene;
    }

    public String getReceiptType() {
        return receiptType;
    }

    public void setReceiptType(String receiptType) {
        this.receiptType = receiptType;
    }

    public String getTicketId() {
        return ticketId;
    }

    /**
     * The template id and ticketName are set separately and are not checked against each other.
     */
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
     * Nullable Integer, independent of retryCount; no relation between the two counts is enforced
     * here.
     */
    public Integer getPrintCount() {
        return printCount;
    }

    public void setPrintCount(Integer printCount) {
        this.printCount = printCount;
    }

    /**
     * The size is a free string; no allowed values are checked here.
     */
    public String getPrintSize() {
        return printSize;
    }

    public void setPrintSize(String printSize) {
        this.printSize = printSize;
    }

    /**
     * An Integer flag, not a boolean, so any number or null can be stored; nothing here limits it
     * to 0 and 1.
     */
    public Integer getRepeatFlag() {
        return repeatFlag;
    }

    public void setRepeatFlag(Integer repeatFlag) {
        this.repeatFlag = repeatFlag;
    }

    public String getPrintTime() {
        return printTime;
    }

    public void setPrintTime(String printTime) {
        this.printTime = printTime;
    }

    public String getPrintErrReason() {
        return printErrReason;
    }

    public void setPrintErrReason(String printErrReason) {
        this.printErrReason = printErrReason;
    }

    public Integer getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(Integer retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * Stored as a string with no date parsing or format check.
     */
    public String getBusinessDate() {
        return businessDate;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    public String getPrintFinishTime() {
        return printFinishTime;
    }

    /**
     * Not compared with printTime, so an end earlier than the start is accepted.
     */
    public void setPrintFinishTime(String printFinishTime) {
        this.printFinishTime = printFinishTime;
    }

    public String getBizSourceName() {
        return bizSourceName;
    }

    public void setBizSourceName(String bizSourceName) {
        this.bizSourceName = bizSourceName;
    }

    public String getReceiptTypeName() {
        return receiptTypeName;
    }

    public void setReceiptTypeName(String receiptTypeName) {
        this.receiptTypeName = receiptTypeName;
    }

    /**
     * Follows the same nullable Integer pattern as repeatFlag; callers must handle null before
     * reading it as a number.
     */
    public Integer getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(Integer readFlag) {
        this.readFlag = readFlag;
    }

    public String getOperateSource() {
        return operateSource;
    }

    /**
     * There is no operateSourceName field in this class, so only the code travels with this
     * object.
     */
    public void setOperateSource(String operateSource) {
        this.operateSource = operateSource;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    /**
     * bizId and bizNo are independent fields; setting one leaves the other unchanged.
     */
    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getFulfillOrderFlag() {
        return fulfillOrderFlag;
    }

    public void setFulfillOrderFlag(String fulfillOrderFlag) {
        this.fulfillOrderFlag = fulfillOrderFlag;
    }

    /**
     * The order type is a plain string, with no fixed set of values checked here.
     */
    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
