/*
 * Describes one receipt within a print event: its record number and receipt label, the dishes on
 * it, the printer and template used, and the split and print outcome with any error. Most field
 * names match those in FulfillPrintDetailDTO, but dishes here are gathered into sets. Lombok
 * builds equals, hashCode and toString from every field, so two details are equal only when all
 * fields, both sets included, are equal.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.printer;

import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class OrderPrintItemDetailDTO {
    /**
     * 小票号
     */
    private String recordNo;

    /**
     * 小票标签
     */
    private String receiptTypeName;

    /**
     * 菜名列表
     */
    private Set<String> dishNams;

    /**
     * Held as a Set, so a repeated dish id collapses to one entry, and iteration order depends on
     * the Set implementation the setter is given. It sits alongside dishNams, but nothing here
     * pairs the two sets element by element.
     */
    private Set<String> dishIds;

    /**
     * 打印机id
     */
    private String printerId;

    /**
     * 打印机名称
     */
    private String printerName;

    /**
     * 打印机信息维度
     */
    private String printDimension;

    /**
     * 小票模版id
     */
    private String ticketId;

    /**
     * 小票模版名称
     */
    private String ticketName;

    /**
     * 打印错误码
     */
    private String printErrCode;

    /**
     * 拆单状态
     */
    private String splitStatus;

    /**
     * 打印状态
     */
    private String printStatus;

    /**
     * 打印失败原因
     */
    private String printErrReason;

    /**
     * 打印完成时间
     */
    private String printFinishTime;

    public String getRecordNo() {
        return recordNo;
    }

    public String getReceiptTypeName() {
        return receiptTypeName;
    }

    public Set<String> getDishNams() {
        return dishNams;
    }

    public Set<String> getDishIds() {
        return dishIds;
    }

    public String getPrinterId() {
        return printerId;
    }

    public String getPrinterName() {
        return printerName;
    }

    public String getPrintDimension() {
        return printDimension;
    }

    public String getTicketId() {
        return ticketId;
    }

    public String getTicketName() {
        return ticketName;
    }

    public String getPrintErrCode() {
        return printErrCode;
    }

    public String getSplitStatus() {
        return splitStatus;
    }

    public String getPrintStatus() {
        return printStatus;
    }

    public String getPrintErrReason() {
        return printErrReason;
    }

    /**
     * Kept as a string like the other times, so no parsing or format check happens here.
     */
    public String getPrintFinishTime() {
        return printFinishTime;
    }

    public void setRecordNo(String recordNo) {
        this.recordNo = recordNo;
    }

    public void setReceiptTypeName(String receiptTypeName) {
        this.receiptTypeName = receiptTypeName;
    }

    /**
     * Stores the caller's set itself, so later edits to that set change this object's contents and
     * its hashCode. Avoid such edits while the object sits in a hash-based collection.
     */
    public void setDishNams(Set<String> dishNams) {
        this.dishNams = dishNams;
    }

    public void setDishIds(Set<String> dishIds) {
        this.dishIds = dishIds;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    public void setPrintDimension(String printDimension) {
        this.printDimension = printDimension;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public void setPrintErrCode(String printErrCode) {
        this.printErrCode = printErrCode;
    }

    public void setSplitStatus(String splitStatus) {
        this.splitStatus = splitStatus;
    }

    public void setPrintStatus(String printStatus) {
        this.printStatus = printStatus;
    }

    public void setPrintErrReason(String printErrReason) {
        this.printErrReason = printErrReason;
    }

    public void setPrintFinishTime(String printFinishTime) {
        this.printFinishTime = printFinishTime;
    }
}
