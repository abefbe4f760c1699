/*
 * Describes one rounding-off (抹零) batch: its order items, batch id, type and status codes with
 * their descriptions, creator, payment device, amount and rejection reason. The item list starts
 * as an empty ArrayList, so a new instance returns an empty list rather than null, though
 * setOrderItemDTOs can replace it with null. The amount exists both as a Long and as separate
 * text, and the class never converts between the two.
 */
package com.ralrolia.saas.kposops.client.visual.response.order;

import com.ralrolia.pos.order.manage.offline.dto.ordermanage.OrderItemDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * There is no inheritance and no equals or hashCode, so instances compare by identity.
 */
public class KposOrderBatchDTO {


    /**
     * 订单项集合
     */
    private List<OrderItemDTO> orderItemDTOs = new ArrayList<>();

    /**
     * 抹零批次Id
     */
    private String batchId;
    /**
     * 抹零批次类型
     */
    private String batchType;


    /**
     * 抹零批次类型
     */
    private String batchTypeDesc;
    /**
     * 抹零批次状态
     */
    private String batchStatus;

    /**
     * 抹零批次状态描述
     */
    private String batchStatusDesc;

    /**
     * 抹零批次备注
     */
    private String bachNote;
    /**
     * 抹零批次创建人
     */
    private String batchCreatorId;

    /**
     * 抹零批次订单ID
     */
    private String batchOrderId;
    /**
     * 抹零批次订单创建人姓名
     */
    private String batchCreatorName;

    /**
     * 设备ID
     */
    private String payDeviceId;

    /**
     * 设备类型
     */
    private String payDeviceType;

    /**
     * 实收合计
     */
    private Long totalFee;

    /**
     * 实收合计文本
     */

    private String totalFeeStr;
    /**
     * 抹零被拒绝理由
     */

    private String rejectMemo;
    /**
     * 抹零操作时间
     */
    private String batchOrderTime;

    /**
     * Returns the live list, not a copy, so adding to or removing from it changes this DTO.
     */
    public List<OrderItemDTO> getOrderItemDTOs() {
        return orderItemDTOs;
    }

    /**
     * Replaces the list reference outright; passing null undoes the empty-list default, and later
     * callers of getOrderItemDTOs then get null.
     */
    public void setOrderItemDTOs(List<OrderItemDTO> orderItemDTOs) {
        this.orderItemDTOs = orderItemDTOs;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    /**
     * Type code; batchTypeDesc holds its display text and must be set on its own.
     */
    public String getBatchType() {
        return batchType;
    }

    public void setBatchType(String batchType) {
        this.batchType = batchType;
    }

    /**
     * Status code paired with batchStatusDesc; neither setter updates the other.
     */
    public String getBatchStatus() {
        return batchStatus;
    }

    public void setBatchStatus(String batchStatus) {
        this.batchStatus = batchStatus;
    }

    /**
     * The field and its accessors are spelled bachNote, so serialized names and callers must use
     * that exact spelling.
     */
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

    /**
     * A Long that is null when unset; unboxing it into a long then throws, and nothing keeps
     * totalFeeStr in step with this value.
     */
    public Long getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(Long totalFee) {
        this.totalFee = totalFee;
    }

    /**
     * The rejection reason text; it is simply null when the batch was not rejected or the field
     * was never filled.
     */
    public String getRejectMemo() {
        return rejectMemo;
    }

    public void setRejectMemo(String rejectMemo) {
        this.rejectMemo = rejectMemo;
    }

    /**
     * Operation time as text; no format is enforced.
     */
    public String getBatchOrderTime() {
        return batchOrderTime;
    }

    public void setBatchOrderTime(String batchOrderTime) {
        this.batchOrderTime = batchOrderTime;
    }

    public String getBatchCreatorName() {
        return batchCreatorName;
    }

    public void setBatchCreatorName(String batchCreatorName) {
        this.batchCreatorName = batchCreatorName;
    }

    /**
     * The amount as text; it is set apart from totalFee and is never derived from it.
     */
    public String getTotalFeeStr() {
        return totalFeeStr;
    }

    public void setTotalFeeStr(String totalFeeStr) {
        this.totalFeeStr = totalFeeStr;
    }

    public String getBatchTypeDesc() {
        return batchTypeDesc;
    }

    public void setBatchTypeDesc(String batchTypeDesc) {
        this.batchTypeDesc = batchTypeDesc;
    }

    public String getBatchStatusDesc() {
        return batchStatusDesc;
    }

    public void setBatchStatusDesc(String batchStatusDesc) {
        this.batchStatusDesc = batchStatusDesc;
    }
}
