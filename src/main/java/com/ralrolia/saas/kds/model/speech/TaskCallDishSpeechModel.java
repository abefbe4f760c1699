/*
 * Holds the raw per-task data used to build a dish-call announcement, carrying the kitchen order,
 * item, SKU name, merge key, task flow, station and stall identifiers.
 */
package com.ralrolia.saas.kds.model.speech;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 初始化播报叫号原始数据
 */
@Getter
@Setter
@ToString(callSuper = true)
public class TaskCallDishSpeechModel {
    private String kitchenOrderId;
    private String fulfillCode;
    private String kitchenOrderItemId;
    private String skuName;
    private String mergeKey;
    private String taskFlowId;
    private String stationId;
    private Long stallId;

    /**
     * Declaring the copy constructor removes Java's implicit no-arg constructor, so this one keeps
     * plain construction available.
     */
    public TaskCallDishSpeechModel(){}

    /**
     * Copies all eight fields through their setters; since they are Strings and a Long, changing
     * the copy's fields does not affect the source.
     */
    public TaskCallDishSpeechModel(TaskCallDishSpeechModel speechModel){
        this.setKitchenOrderId(speechModel.getKitchenOrderId());
        this.setFulfillCode(speechModel.getFulfillCode());
        this.setKitchenOrderItemId(speechModel.getKitchenOrderItemId());
        this.setSkuName(speechModel.getSkuName());
        this.setMergeKey(speechModel.getMergeKey());
        this.setTaskFlowId(speechModel.getTaskFlowId());
        this.setStationId(speechModel.getStationId());
        this.setStallId(speechModel.getStallId());
    }


}
