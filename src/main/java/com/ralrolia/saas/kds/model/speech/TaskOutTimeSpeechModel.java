/*
 * Holds the raw per-task data used to build an overdue announcement, adding the order id, item
 * quantity, unit name and a weighing flag to the identifiers.
 */
package com.ralrolia.saas.kds.model.speech;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 初始化播报超时时原始数据
 *
 */
@Data
public class TaskOutTimeSpeechModel {
    private String kitchenOrderId;
    private String orderId;
    private String fulfillCode;
    private String kitchenOrderItemId;
    private String skuName;
    private BigDecimal itemNum;
    private String unitName;
    private String weighDishFlag;
    private String mergeKey;
    private String taskFlowId;
    private String stationId;
    private Long stallId;

    /**
     * Kept explicitly because the copy constructor below would otherwise remove the implicit
     * no-arg constructor.
     */
    public TaskOutTimeSpeechModel(){}

    /**
     * Copies only eight of the twelve fields through setters, so orderId, itemNum, unitName and
     * weighDishFlag stay null in the new instance.
     */
    public TaskOutTimeSpeechModel(TaskOutTimeSpeechModel outTimeSpeechModel){
        this.setKitchenOrderId(outTimeSpeechModel.getKitchenOrderId());
        this.setFulfillCode(outTimeSpeechModel.getFulfillCode());
        this.setKitchenOrderItemId(outTimeSpeechModel.getKitchenOrderItemId());
        this.setSkuName(outTimeSpeechModel.getSkuName());
        this.setMergeKey(outTimeSpeechModel.getMergeKey());
        this.setTaskFlowId(outTimeSpeechModel.getTaskFlowId());
        this.setStationId(outTimeSpeechModel.getStationId());
        this.setStallId(outTimeSpeechModel.getStallId());
    }
}
