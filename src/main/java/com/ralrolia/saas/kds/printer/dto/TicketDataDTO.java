/*
 * Carries one print request for a receipt printer: task and business identifiers, a receipt name,
 * a map of file information, template text and business data as strings, a cash-box flag and a
 * retry flag. Callers fill it through the setters and read it back through the getters. equals and
 * hashCode compare all eight fields null-safely, so two requests holding the same values are equal
 * and hash alike.
 */
package com.ralrolia.saas.kds.printer.dto;

import lombok.Data;

import java.util.Map;

/**
 * 小票机打印模型
 **/
@Data
public class TicketDataDTO {

    // 任务标识
    private String taskId;

    // 业务单号
    private String businessNo;

    // 票据名称
    private String receiptName;

    // 文件信息
    private Map<String, String> filePathMap;

    // 是否需要开钱箱标识
    private Boolean openBoxFlag;

    // 模版数据
    private String templateData;

    // 业务数据
    private String ticketData;

    // 失败重试标识
    private Boolean retryFlag = true;

    public String getTaskId() {
        return taskId;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public String getReceiptName() {
        return receiptName;
    }

    /**
     * Returns the stored map itself, so later changes made through this reference show up in this
     * object, in equals and in hashCode.
     */
    public Map<String, String> getFilePathMap() {
        return filePathMap;
    }

    /**
     * Null until set, because openBoxFlag has no initial value, unlike retryFlag.
     */
    public Boolean getOpenBoxFlag() {
        return openBoxFlag;
    }

    public String getTemplateData() {
        return templateData;
    }

    public String getTicketData() {
        return ticketData;
    }

    /**
     * True for a new instance, since the field starts as true, until setRetryFlag replaces it,
     * possibly with null.
     */
    public Boolean getRetryFlag() {
        return retryFlag;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public void setReceiptName(String receiptName) {
        this.receiptName = receiptName;
    }

    /**
     * Stores the given reference without copying it; a null map is accepted and compares equal
     * only to another null map.
     */
    public void setFilePathMap(Map<String, String> filePathMap) {
        this.filePathMap = filePathMap;
    }

    public void setOpenBoxFlag(Boolean openBoxFlag) {
        this.openBoxFlag = openBoxFlag;
    }

    public void setTemplateData(String templateData) {
        this.templateData = templateData;
    }

    public void setTicketData(String ticketData) {
        this.ticketData = ticketData;
    }

    public void setRetryFlag(Boolean retryFlag) {
        this.retryFlag = retryFlag;
    }

    /**
     * Compares field by field in declaration order and stops at the first mismatch; a pair matches
     * when both are null or when the first one's equals accepts the second, so a null field never
     * equals a set one.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TicketDataDTO)) return false;
        final TicketDataDTO other = (TicketDataDTO) o;
        // Asks the other object whether it accepts this one, so a subclass that narrows canEqual
        // to its own type is not judged equal to a plain TicketDataDTO from either side.
        if (!other.canEqual((Object) this)) return false;
        final Object this$taskId = this.getTaskId(), other$taskId = other.getTaskId();
        if (this$taskId == null ? other$taskId != null : !this$taskId.equals(other$taskId)) return false;
        final Object this$businessNo = this.getBusinessNo(), other$businessNo = other.getBusinessNo();
        if (this$businessNo == null ? other$businessNo != null : !this$businessNo.equals(other$businessNo))
            return false;
        final Object this$receiptName = this.getReceiptName(), other$receiptName = other.getReceiptName();
        if (this$receiptName == null ? other$receiptName != null : !this$receiptName.equals(other$receiptName))
            return false;
        final Object this$filePathMap = this.getFilePathMap(), other$filePathMap = other.getFilePathMap();
        if (this$filePathMap == null ? other$filePathMap != null : !this$filePathMap.equals(other$filePathMap))
            return false;
        final Object this$openBoxFlag = this.getOpenBoxFlag(), other$openBoxFlag = other.getOpenBoxFlag();
        if (this$openBoxFlag == null ? other$openBoxFlag != null : !this$openBoxFlag.equals(other$openBoxFlag))
            return false;
        final Object this$templateData = this.getTemplateData(), other$templateData = other.getTemplateData();
        if (this$templateData == null ? other$templateData != null : !this$templateData.equals(other$templateData))
            return false;
        final Object this$ticketData = this.getTicketData(), other$ticketData = other.getTicketData();
        if (this$ticketData == null ? other$ticketData != null : !this$ticketData.equals(other$ticketData))
            return false;
        final Object this$retryFlag = this.getRetryFlag(), other$retryFlag = other.getRetryFlag();
        if (this$retryFlag == null ? other$retryFlag != null : !this$retryFlag.equals(other$retryFlag)) return false;
        return true;
    }

    /**
     * Passes for a TicketDataDTO or any subclass instance; equals calls it on the other object to
     * keep the comparison symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof TicketDataDTO;
    }

    /**
     * Folds each field into result as result * 59 + the field's hash, using 43 for null, in the
     * same order as equals, so equal objects hash alike; the int arithmetic wraps silently on
     * overflow.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $taskId = this.getTaskId();
        result = result * PRIME + ($taskId == null ? 43 : $taskId.hashCode());
        final Object $businessNo = this.getBusinessNo();
        result = result * PRIME + ($businessNo == null ? 43 : $businessNo.hashCode());
        final Object $receiptName = this.getReceiptName();
        result = result * PRIME + ($receiptName == null ? 43 : $receiptName.hashCode());
        final Object $filePathMap = this.getFilePathMap();
        result = result * PRIME + ($filePathMap == null ? 43 : $filePathMap.hashCode());
        final Object $openBoxFlag = this.getOpenBoxFlag();
        result = result * PRIME + ($openBoxFlag == null ? 43 : $openBoxFlag.hashCode());
        final Object $templateData = this.getTemplateData();
        result = result * PRIME + ($templateData == null ? 43 : $templateData.hashCode());
        final Object $ticketData = this.getTicketData();
        result = result * PRIME + ($ticketData == null ? 43 : $ticketData.hashCode());
        final Object $retryFlag = this.getRetryFlag();
        result = result * PRIME + ($retryFlag == null ? 43 : $retryFlag.hashCode());
        return result;
    }

    /**
     * Includes templateData and ticketData in full, so the string is at least as long as both of
     * those texts combined.
     */
    @Override
    public String toString() {
        return "TicketDataDTO(taskId=" + this.getTaskId() + ", businessNo=" + this.getBusinessNo() + ", receiptName=" + this.getReceiptName() + ", filePathMap=" + this.getFilePathMap() + ", openBoxFlag=" + this.getOpenBoxFlag() + ", templateData=" + this.getTemplateData() + ", ticketData=" + this.getTicketData() + ", retryFlag=" + this.getRetryFlag() + ")";
    }
}
