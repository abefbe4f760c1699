/*
 * Bundles one queued print job: the target PrinterModel; trace, task and business identifiers;
 * receipt type and name; a start time; cash-box, retry and auto-retry flags; the bytes to send;
 * and the PrinterListener attached to the task. The class only stores and returns these values.
 * equals and hashCode include all twelve fields. printData is compared by content, and the printer
 * is compared through PrinterModel.equals, so two tasks aimed at printers that differ in any field
 * are unequal.
 */
package com.ralrolia.saas.kds.printer.model;

import com.ralrolia.saas.kds.printer.queue.PrinterListener;
import lombok.Data;

import java.util.Arrays;

/**
 * 队列任务模型
 **/
@Data
public class QueueTaskModel {

    // 打印机
    private PrinterModel printer;

    // 日志跟踪ID
    private String traceId;

    // 任务ID
    private String taskId;

    // 业务单号
    private String businessNo;

    // 打印类型
    private String receiptType;

    // 票据名称
    private String receiptName;

    // 开始时间
    private Long startTime;

    // 是否需要开钱箱
    private Boolean openBoxFlag;

    // 失败重试标识
    private Boolean retryFlag;

    // 打印数据
    private byte[] printData;

    // 自动重试任务标识
    private Boolean autoRetryFlag = false;

    // 队列任务监听器
    private PrinterListener listener;

    public PrinterModel getPrinter() {
        return printer;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public String getReceiptType() {
        return receiptType;
    }

    public String getReceiptName() {
        return receiptName;
    }

    /**
     * A Long with no unit enforced here; null until set.
     */
    public Long getStartTime() {
        return startTime;
    }

    public Boolean getOpenBoxFlag() {
        return openBoxFlag;
    }

    /**
     * Has no initial value and stays null until set, unlike autoRetryFlag, which starts false, and
     * TicketDataDTO.retryFlag, which starts true.
     */
    public Boolean getRetryFlag() {
        return retryFlag;
    }

    /**
     * Returns the stored array itself, so writing into it changes this task's data, its equality
     * with other tasks and its hash code.
     */
    public byte[] getPrintData() {
        return printData;
    }

    /**
     * False for a new task until setAutoRetryFlag replaces it.
     */
    public Boolean getAutoRetryFlag() {
        return autoRetryFlag;
    }

    public PrinterListener getListener() {
        return listener;
    }

    public void setPrinter(PrinterModel printer) {
        this.printer = printer;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public void setReceiptType(String receiptType) {
        this.receiptType = receiptType;
    }

    public void setReceiptName(String receiptName) {
        this.receiptName = receiptName;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setOpenBoxFlag(Boolean openBoxFlag) {
        this.openBoxFlag = openBoxFlag;
    }

    public void setRetryFlag(Boolean retryFlag) {
        this.retryFlag = retryFlag;
    }

    /**
     * Keeps the caller's array reference rather than a copy, so later writes to that array by the
     * caller show up in this task.
     */
    public void setPrintData(byte[] printData) {
        this.printData = printData;
    }

    public void setAutoRetryFlag(Boolean autoRetryFlag) {
        this.autoRetryFlag = autoRetryFlag;
    }

    public void setListener(PrinterListener listener) {
        this.listener = listener;
    }

    /**
     * Walks the fields in declaration order and returns false at the first mismatch, so a
     * differing printer or identifier is found before the byte arrays are scanned.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof QueueTaskModel)) return false;
        final QueueTaskModel other = (QueueTaskModel) o;
        // Lets the other object refuse this one, which keeps equality symmetric when a subclass
        // narrows canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$printer = this.getPrinter(), other$printer = other.getPrinter();
        if (this$printer == null ? other$printer != null : !this$printer.equals(other$printer)) return false;
        final Object this$traceId = this.getTraceId(), other$traceId = other.getTraceId();
        if (this$traceId == null ? other$traceId != null : !this$traceId.equals(other$traceId)) return false;
        final Object this$taskId = this.getTaskId(), other$taskId = other.getTaskId();
        if (this$taskId == null ? other$taskId != null : !this$taskId.equals(other$taskId)) return false;
        final Object this$businessNo = this.getBusinessNo(), other$businessNo = other.getBusinessNo();
        if (this$businessNo == null ? other$businessNo != null : !this$businessNo.equals(other$businessNo))
            return false;
        final Object this$receiptType = this.getReceiptType(), other$receiptType = other.getReceiptType();
        if (this$receiptType == null ? other$receiptType != null : !this$receiptType.equals(other$receiptType))
            return false;
        final Object this$receiptName = this.getReceiptName(), other$receiptName = other.getReceiptName();
        if (this$receiptName == null ? other$receiptName != null : !this$receiptName.equals(other$receiptName))
            return false;
        final Object this$startTime = this.getStartTime(), other$startTime = other.getStartTime();
        if (this$startTime == null ? other$startTime != null : !this$startTime.equals(other$startTime)) return false;
        final Object this$openBoxFlag = this.getOpenBoxFlag(), other$openBoxFlag = other.getOpenBoxFlag();
        if (this$openBoxFlag == null ? other$openBoxFlag != null : !this$openBoxFlag.equals(other$openBoxFlag))
            return false;
        final Object this$retryFlag = this.getRetryFlag(), other$retryFlag = other.getRetryFlag();
        if (this$retryFlag == null ? other$retryFlag != null : !this$retryFlag.equals(other$retryFlag)) return false;
        // Compares array contents rather than references: two distinct arrays holding the same
        // bytes match, two null arrays match, and a null array never matches a non-null one.
        if (!Arrays.equals(this.getPrintData(), other.getPrintData())) return false;
        final Object this$autoRetryFlag = this.getAutoRetryFlag(), other$autoRetryFlag = other.getAutoRetryFlag();
        if (this$autoRetryFlag == null ? other$autoRetryFlag != null : !this$autoRetryFlag.equals(other$autoRetryFlag))
            return false;
        final Object this$listener = this.getListener(), other$listener = other.getListener();
        if (this$listener == null ? other$listener != null : !this$listener.equals(other$listener)) return false;
        return true;
    }

    /**
     * Passes for a QueueTaskModel or any subclass instance; equals calls it on the other object.
     */
    protected boolean canEqual(Object other) {
        return other instanceof QueueTaskModel;
    }

    /**
     * Folds each field in as result * 59 + hash, with 43 for a null object field, in the same
     * order as equals, so equal tasks always hash alike.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $printer = this.getPrinter();
        result = result * PRIME + ($printer == null ? 43 : $printer.hashCode());
        final Object $traceId = this.getTraceId();
        result = result * PRIME + ($traceId == null ? 43 : $traceId.hashCode());
        final Object $taskId = this.getTaskId();
        result = result * PRIME + ($taskId == null ? 43 : $taskId.hashCode());
        final Object $businessNo = this.getBusinessNo();
        result = result * PRIME + ($businessNo == null ? 43 : $businessNo.hashCode());
        final Object $receiptType = this.getReceiptType();
        result = result * PRIME + ($receiptType == null ? 43 : $receiptType.hashCode());
        final Object $receiptName = this.getReceiptName();
        result = result * PRIME + ($receiptName == null ? 43 : $receiptName.hashCode());
        final Object $startTime = this.getStartTime();
        result = result * PRIME + ($startTime == null ? 43 : $startTime.hashCode());
        final Object $openBoxFlag = this.getOpenBoxFlag();
        result = result * PRIME + ($openBoxFlag == null ? 43 : $openBoxFlag.hashCode());
        final Object $retryFlag = this.getRetryFlag();
        result = result * PRIME + ($retryFlag == null ? 43 : $retryFlag.hashCode());
        // Arrays.hashCode gives 0 for a null array, not the 43 used for other null fields, and a
        // content-based value otherwise, which matches the content comparison in equals.
        result = result * PRIME + Arrays.hashCode(this.getPrintData());
        final Object $autoRetryFlag = this.getAutoRetryFlag();
        result = result * PRIME + ($autoRetryFlag == null ? 43 : $autoRetryFlag.hashCode());
        final Object $listener = this.getListener();
        result = result * PRIME + ($listener == null ? 43 : $listener.hashCode());
        return result;
    }

    /**
     * Arrays.toString lists every byte as a signed decimal, so the string grows with the length of
     * printData; the printer and the listener print through their own toString.
     */
    @Override
    public String toString() {
        return "QueueTaskModel(printer=" + this.getPrinter() + ", traceId=" + this.getTraceId() + ", taskId=" + this.getTaskId() + ", businessNo=" + this.getBusinessNo() + ", receiptType=" + this.getReceiptType() + ", receiptName=" + this.getReceiptName() + ", startTime=" + this.getStartTime() + ", openBoxFlag=" + this.getOpenBoxFlag() + ", retryFlag=" + this.getRetryFlag() + ", printData=" + Arrays.toString(this.getPrintData()) + ", autoRetryFlag=" + this.getAutoRetryFlag() + ", listener=" + this.getListener() + ")";
    }
}
