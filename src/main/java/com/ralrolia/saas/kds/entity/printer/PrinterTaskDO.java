/*
 * Holds one row of the printer_task table as a mutable bean: each private field carries a @Column
 * annotation giving its column name, SQL type and length, and the class-level @Table names the
 * table. Callers fill and read the row only through the getters and setters, which neither check
 * nor convert anything: every setter stores its argument as given, null included, and every getter
 * returns the stored reference. toString prints every field for logging.
 */
package com.ralrolia.saas.kds.entity.printer;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.util.Date;

/**
 * The table and column names live only in these annotation attributes and not in the Java field
 * names, so a field can be renamed without touching its columnName.
 */
@Table(name = "printer_task")
public class PrinterTaskDO {

    /**
     * task_id is the one column in this class flagged primaryKey; no other field carries the flag,
     * so this value is the row's key and should be set before the row is stored or looked up by
     * key.
     */
    @Column(columnName = "task_id", columnType = "VARCHAR", columnLength = 64, primaryKey = true)
    private String taskId;

    @Column(columnName = "fulfill_code", columnType = "VARCHAR", columnLength = 64)
    private String fulfillCode;

    @Column(columnName = "business_no", columnType = "VARCHAR", columnLength = 64)
    private String businessNo;

    @Column(columnName = "serial_no", columnType = "VARCHAR", columnLength = 64)
    private String serialNo;

    @Column(columnName = "device_id", columnType = "VARCHAR", columnLength = 64)
    private String deviceId;

    @Column(columnName = "printer_id", columnType = "VARCHAR", columnLength = 64)
    private String printerId;

    @Column(columnName = "printer_name", columnType = "VARCHAR", columnLength = 64)
    private String printerName;

    @Column(columnName = "receipt_type", columnType = "VARCHAR", columnLength = 64)
    private String receiptType;

    /**
     * business_data and printer_data are declared with the same 64-character VARCHAR length as the
     * short identifier columns around them, and their setters do not check or trim length.
     */
    @Column(columnName = "business_data", columnType = "VARCHAR", columnLength = 64)
    private String businessData;

    @Column(columnName = "printer_data", columnType = "VARCHAR", columnLength = 64)
    private String printerData;

    @Column(columnName = "printer_status", columnType = "VARCHAR", columnLength = 64)
    private String printerStatus;

    @Column(columnName = "fail_reason", columnType = "VARCHAR", columnLength = 64)
    private String failReason;

    @Column(columnName = "read_flag", columnType = "VARCHAR", columnLength = 64)
    private String readFlag;


    /**
     * Of all the columns, only print_channel declares a defaultValue, and that value lives in the
     * annotation alone: the Java field is not initialised, so a freshly built object holds null
     * here until setPrintChannel is called.
     */
    @Column(columnName = "print_channel", columnType = "VARCHAR", columnLength = 128, defaultValue = "KDS")
    private String printChannel;

    /**
     * At 2000 characters, ext_info is the widest column in the class.
     */
    @Column(columnName = "ext_info", columnType = "VARCHAR", columnLength = 2000)
    private String extInfo;

    /**
     * Both timestamps are java.util.Date, which is mutable; the getters and setters pass the same
     * reference through, so changing a returned Date, or one passed in, also changes this entity.
     */
    @Column(columnName = "gmt_create", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtCreate;

    @Column(columnName = "gmt_modified", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtModified;

    public String getTaskId() {
        return taskId;
    }

    public String getFulfillCode() {
        return fulfillCode;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getPrinterId() {
        return printerId;
    }

    public String getPrinterName() {
        return printerName;
    }

    public String getReceiptType() {
        return receiptType;
    }

    public String getBusinessData() {
        return businessData;
    }

    public String getPrinterData() {
        return printerData;
    }

    public String getPrinterStatus() {
        return printerStatus;
    }

    public String getFailReason() {
        return failReason;
    }

    public String getReadFlag() {
        return readFlag;
    }

    public String getPrintChannel() {
        return printChannel;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setFulfillCode(String fulfillCode) {
        this.fulfillCode = fulfillCode;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    public void setReceiptType(String receiptType) {
        this.receiptType = receiptType;
    }

    public void setBusinessData(String businessData) {
        this.businessData = businessData;
    }

    public void setPrinterData(String printerData) {
        this.printerData = printerData;
    }

    public void setPrinterStatus(String printerStatus) {
        this.printerStatus = printerStatus;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setReadFlag(String readFlag) {
        this.readFlag = readFlag;
    }

    public void setPrintChannel(String printChannel) {
        this.printChannel = printChannel;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    /**
     * Built by string concatenation, so unset fields print as the text null. super.toString() is
     * Object's version, which adds the class name and hash code. The long text columns such as
     * businessData, printerData and extInfo are printed in full, so the output grows with them.
     */
    @Override
    public String toString() {
        return "PrinterTaskDO(super=" + super.toString() + ", taskId=" + this.getTaskId() + ", fulfillCode=" + this.getFulfillCode() + ", businessNo=" + this.getBusinessNo() + ", serialNo=" + this.getSerialNo() + ", deviceId=" + this.getDeviceId() + ", printerId=" + this.getPrinterId() + ", printerName=" + this.getPrinterName() + ", receiptType=" + this.getReceiptType() + ", businessData=" + this.getBusinessData() + ", printerData=" + this.getPrinterData() + ", printerStatus=" + this.getPrinterStatus() + ", failReason=" + this.getFailReason() + ", readFlag=" + this.getReadFlag() + ", printChannel=" + this.getPrintChannel() + ", extInfo=" + this.getExtInfo() + ", gmtCreate=" + this.getGmtCreate() + ", gmtModified=" + this.getGmtModified() + ")";
    }
}
