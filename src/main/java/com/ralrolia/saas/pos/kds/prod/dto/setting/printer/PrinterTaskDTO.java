/*
 * Records one failed print task: its id, the item and ticket it concerns, the printer and channel
 * used, the failure code and reason, a last-modified time and a data source, all as unchecked
 * mutable text. It is the element type of the task list in PrinterFailTaskDTO.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.printer;

/**
 * PosKDS服务-->打印机打印失败Task信息
 */
public class PrinterTaskDTO {

    /**
     * 打印机(任务ID)
     */
    private String taskId;
    /**
     * 打印机(厨打菜品Code)
     */
    private String fulfillCode;
    /**
     * 打印机(单据类型)
     */
    private String ticketType;
    /**
     * 打印机(打印机名称)
     */
    private String printerName;
    /**
     * 打印机(打印渠道)
     */
    private String printChannel;
    /**
     * 打印机(错误码)
     */
    private String failCode;
    /**
     * 打印机(错误原因)
     */
    private String failReason;
    /**
     * 打印机(错误时间)
     */
    private String gmtModified;
    /**
     * 打印机(数据来源)
     */
    private String dataSource;

    public String getTaskId() {
        return this.taskId;
    }

    public String getFulfillCode() {
        return this.fulfillCode;
    }

    public String getTicketType() {
        return this.ticketType;
    }

    public String getPrinterName() {
        return this.printerName;
    }

    public String getPrintChannel() {
        return this.printChannel;
    }

    /**
     * The failure code is text, not a number, so codes are compared as strings rather than by
     * numeric value.
     */
    public String getFailCode() {
        return this.failCode;
    }

    public String getFailReason() {
        return this.failReason;
    }

    /**
     * The time is plain text, so its format and time zone are whatever the producer wrote; parse
     * it before sorting or comparing.
     */
    public String getGmtModified() {
        return this.gmtModified;
    }

    public String getDataSource() {
        return this.dataSource;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setFulfillCode(String fulfillCode) {
        this.fulfillCode = fulfillCode;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    public void setPrintChannel(String printChannel) {
        this.printChannel = printChannel;
    }

    public void setFailCode(String failCode) {
        this.failCode = failCode;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Prefixes Object's toString, so the output carries the identity hash code and differs between
     * instances with equal fields. The nine fields follow in declaration order.
     */
    public String toString() {
        return "PrinterTaskDTO(super=" + super.toString() + ", taskId=" + this.getTaskId() + ", fulfillCode=" + this.getFulfillCode() + ", ticketType=" + this.getTicketType() + ", printerName=" + this.getPrinterName() + ", printChannel=" + this.getPrintChannel() + ", failCode=" + this.getFailCode() + ", failReason=" + this.getFailReason() + ", gmtModified=" + this.getGmtModified() + ", dataSource=" + this.getDataSource() + ")";
    }
}
