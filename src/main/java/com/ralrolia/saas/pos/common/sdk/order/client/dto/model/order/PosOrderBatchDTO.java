/*
 * Carries one order batch and extends BaseOrderDTO: batch ids and status strings, links to an
 * order and a join-table group, paying device data, a total, a creation time held both as text and
 * as a Date, and a string map. Every field has a protostuff @Tag number from 1001 to 1023, which
 * serializers use to identify the field. A tag must therefore stay unique and unchanged once data
 * has been written. Accessors store and return values unchanged, with no trimming or checks.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order;

import com.ralrolia.saas.pos.common.annotations.OpenField;

import io.protostuff.Tag;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class PosOrderBatchDTO extends BaseOrderDTO {

    /** 内部批次号 */
    @Tag(1001)
    @OpenField
    private String batchId;

    /** 用户传入的外部单据号 */
    @Tag(1002)
    private String outBatchNo;

    /**
     * Boxed Integer with no range check; any value or null is stored.
     */
    @Tag(1003)
    private Integer deleted;

    /**
     * Type and status are free strings; nothing here limits them to a fixed set.
     */
    @Tag(1004)
    @OpenField
    private String batchType;

    @Tag(1005)
    @OpenField
    private String batchStatus;

    @Tag(1006)
    @OpenField
    private String bachNote;

    /**
     * The creator id and batchCreatorName are set separately; the name is not looked up from the
     * id here.
     */
    @Tag(1007)
    private String batchCreatorId;

    @Tag(1008)
    private String batchOrderId;

    /**
     * orderId, orderNo and batchOrderId are independent strings; no setter keeps them consistent
     * with each other.
     */
    @Tag(1009)
    private String orderId;

    @Tag(1010)
    private String orderNo;

    /** 结账设备ID */
    @Tag(1011)
    private String payDeviceId;

    /** 结账设备类型 */
    @Tag(1012)
    private String payDeviceType;

    /** 拼单组唯一键 */
    @Tag(1013)
    private String joinTableUniKey;

    /** 批次总金额 */
    @Tag(1014)
    @OpenField
    private Long totalFee;

    /**
     * The list reference is stored as given, so the caller and this object share one list; both
     * null and empty pass through.
     */
    @Tag(1015)
    private List<JoinTableBatchDTO> joinTableBatchList;

    /**
     * Free text, kept alongside batchStatus without any check that ties a memo to a particular
     * status.
     */
    @Tag(1016)
    private String rejectMemo;

    @Tag(1017)
    private String env;

    /**
     * The map is shared by reference, not copied.
     */
    @Tag(1018)
    private Map<String, String> extMap;

    /**
     * Holds the time as text; batchOrderTimeDate below holds a Date, and neither setter updates
     * the other, so the two can disagree.
     */
    @Tag(1019)
    @OpenField
    private String batchOrderTime;

    /**
     * java.util.Date is mutable and is stored by reference, so changing the passed Date later also
     * changes this field.
     */
    @Tag(1020)
    private Date batchOrderTimeDate;

    /**
     * 批次创建人名
     */
    @Tag(1021)
    private String batchCreatorName;

    /**
     * 是否已经履约完毕(门店返回)<br/>
     * Y:履约完成，N:未完成履约<br/>
     */
    @Tag(1022)
    @OpenField
    private String hasFulfillFlag;


    /** 报表业务日期模式 */
    @Tag(1023)
    private String payTimeMode;

    /**
     * Returns the raw flag; a value other than Y or N is stored and returned unchanged.
     */
    public String getHasFulfillFlag() {
        return hasFulfillFlag;
    }

    public void setHasFulfillFlag(String hasFulfillFlag) {
        this.hasFulfillFlag = hasFulfillFlag;
    }

    public String getBatchOrderTime() {
        return batchOrderTime;
    }

    public void setBatchOrderTime(String batchOrderTime) {
        this.batchOrderTime = batchOrderTime;
    }

    public Date getBatchOrderTimeDate() {
        return batchOrderTimeDate;
    }

    public void setBatchOrderTimeDate(Date batchOrderTimeDate) {
        this.batchOrderTimeDate = batchOrderTimeDate;
    }

    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public String getOutBatchNo() {
        return outBatchNo;
    }

    public void setOutBatchNo(String outBatchNo) {
        this.outBatchNo = outBatchNo;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getBatchType() {
        return batchType;
    }

    public void setBatchType(String batchType) {
        this.batchType = batchType;
    }

    public String getBachNote() {
        return bachNote;
    }

    public void setBachNote(String bachNote) {
        this.bachNote = bachNote;
    }

    public String getBatchCreatorId() {
        return batchCreatorId;
    }

    public void setBatchCreatorId(String batchCreatorId) {
        this.batchCreatorId = batchCreatorId;
    }

    public String getBatchOrderId() {
        return batchOrderId;
    }

    public void setBatchOrderId(String batchOrderId) {
        this.batchOrderId = batchOrderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Long getTotalFee() {
        return totalFee;
    }

    /**
     * Boxed Long that is null when unset, with no sign check on negative totals.
     */
    public void setTotalFee(Long totalFee) {
        this.totalFee = totalFee;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public Map<String, String> getExtMap() {
        return extMap;
    }

    public void setExtMap(Map<String, String> extMap) {
        this.extMap = extMap;
    }

    public String getPayDeviceId() {
        return payDeviceId;
    }

    public void setPayDeviceId(String payDeviceId) {
        this.payDeviceId = payDeviceId;
    }

    public String getPayDeviceType() {
        return payDeviceType;
    }

    public void setPayDeviceType(String payDeviceType) {
        this.payDeviceType = payDeviceType;
    }

    public String getRejectMemo() {
        return rejectMemo;
    }

    public void setRejectMemo(String rejectMemo) {
        this.rejectMemo = rejectMemo;
    }

    public String getBatchStatus() {
        return batchStatus;
    }

    public void setBatchStatus(String batchStatus) {
        this.batchStatus = batchStatus;
    }

    public String getJoinTableUniKey() {
        return joinTableUniKey;
    }

    public void setJoinTableUniKey(String joinTableUniKey) {
        this.joinTableUniKey = joinTableUniKey;
    }

    public List<JoinTableBatchDTO> getJoinTableBatchList() {
        return joinTableBatchList;
    }

    public void setJoinTableBatchList(
        List<JoinTableBatchDTO> joinTableBatchList) {
        this.joinTableBatchList = joinTableBatchList;
    }

    public String getBatchCreatorName() {
        return batchCreatorName;
    }

    public void setBatchCreatorName(String batchCreatorName) {
        this.batchCreatorName = batchCreatorName;
    }

    public String getPayTimeMode() {
        return payTimeMode;
    }

    /**
     * Any mode string is accepted; nothing here checks it against known modes.
     */
    public void setPayTimeMode(String payTimeMode) {
        this.payTimeMode = payTimeMode;
    }
}
