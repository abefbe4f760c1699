/*
 * Mutable record of one print attempt for an order item. It records where the attempt went
 * (printer, ticket template, dimension, scene, receipt type) and how it ended (split and print
 * status, error code and reason, record number, finish time). It also records who triggered it
 * (source, operator, device, print time) and holds a free-form string map. Each accessor reads or
 * writes its field directly, with no checks or copies. The class declares no equals, hashCode or
 * toString, so two instances compare by identity.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.printer;

import java.util.Map;

public class FulfillPrintDetailDTO {
    private String batchId;
    private String orderItemId;
    private String printDimension;
    private String printScene;
    private String receiptType;
    private String printerId;
    private String printerName;
    private String ticketId;
    private String ticketName;

    /**
     * This is a boxed Integer, unlike the boolean of the same name on KmsTakeoutDTO, so null is a
     * possible third value, and auto-unboxing a null here throws NullPointerException.
     */
    private Integer repeatFlag;
    private String splitStatus;
    private String printStatus;
    /**
     * Error code and reason are separate strings and nothing links them, so a code may be set
     * without a reason or the reverse.
     */
    private String printErrCode;
    private String printErrReason;
    private String recordNo;
    /**
     * Times are kept as strings, so their format and zone are whatever the writer supplied, and
     * comparing them compares text, not time order.
     */
    private String printFinishTime;

    private String operateSource;
    private String operatorName;
    private String deviceId;
    private String printTime;
    /**
     * The setter keeps the caller's map reference, so later changes to that map show through
     * getExtInfo, and changes made through the getter reach the caller's map.
     */
    private Map<String, String> extInfo;

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public String getPrintDimension() {
        return printDimension;
    }

    public void setPrintDimension(String printDimension) {
        this.printDimension = printDimension;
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

    public String getPrinterName() {
        return printerName;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public Integer getRepeatFlag() {
        return repeatFlag;
    }

    public void setRepeatFlag(Integer repeatFlag) {
        this.repeatFlag = repeatFlag;
    }

    public String getSplitStatus() {
        return splitStatus;
    }

    public void setSplitStatus(String splitStatus) {
        this.splitStatus = splitStatus;
    }

    public String getPrintStatus() {
        return printStatus;
    }

    public void setPrintStatus(String printStatus) {
        this.printStatus = printStatus;
    }

    public String getPrintErrReason() {
        return printErrReason;
    }

    public void setPrintErrReason(String printErrReason) {
        this.printErrReason = printErrReason;
    }

    public String getRecordNo() {
        return recordNo;
    }

    public void setRecordNo(String recordNo) {
        this.recordNo = recordNo;
    }

    public String getPrintFinishTime() {
        return printFinishTime;
    }

    public void setPrintFinishTime(String printFinishTime) {
        this.printFinishTime = printFinishTime;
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

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Map<String, String> getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(Map<String, String> extInfo) {
        this.extInfo = extInfo;
    }

    public String getPrintTime() {
        return printTime;
    }

    public void setPrintTime(String printTime) {
        this.printTime = printTime;
    }

    public String getPrinterId() {
        return printerId;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public String getPrintErrCode() {
        return printErrCode;
    }

    public void setPrintErrCode(String printErrCode) {
        this.printErrCode = printErrCode;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }
}
