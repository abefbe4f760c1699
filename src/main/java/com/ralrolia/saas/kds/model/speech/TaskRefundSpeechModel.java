/*
 * Holds the data for one refunded kitchen task, with Lombok @Data generating getters, setters,
 * equals, hashCode and toString; the copy constructor builds an independent duplicate of another
 * instance.
 */
package com.ralrolia.saas.kds.model.speech;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class TaskRefundSpeechModel {
    private String kitchenOrderId;
    private String fulfillCode;
    private String kitchenOrderItemId;
    private String skuName;
    private String unitName;
    private String mergeKey;
    private String taskFlowId;
    private String stationId;
    private Long stallId;
    /**
     * Lombok drops the "is" prefix for a primitive boolean, so its accessors are isLastTask() and
     * setLastTask(); it defaults to false.
     */
    private boolean isLastTask;
    private BigDecimal validItemNum;
    private BigDecimal finishItemNum;

    public TaskRefundSpeechModel() {
    }

    /**
     * Copies all twelve fields through the accessors; every field type is immutable, so the copy
     * shares no mutable state with the source. A null argument throws NullPointerException.
     */
    public TaskRefundSpeechModel(TaskRefundSpeechModel refundSpeechModel) {
        this.setKitchenOrderId(refundSpeechModel.getKitchenOrderId());
        this.setFulfillCode(refundSpeechModel.getFulfillCode());
        this.setKitchenOrderItemId(refundSpeechModel.getKitchenOrderItemId());
        this.setSkuName(refundSpeechModel.getSkuName());
        this.setUnitName(refundSpeechModel.getUnitName());

        this.setMergeKey(refundSpeechModel.getMergeKey());
        this.setTaskFlowId(refundSpeechModel.getTaskFlowId());
        this.setStationId(refundSpeechModel.getStationId());
        this.setStallId(refundSpeechModel.getStallId());
        this.setLastTask(refundSpeechModel.isLastTask());
        this.setValidItemNum(refundSpeechModel.getValidItemNum());
        this.setFinishItemNum(refundSpeechModel.getFinishItemNum());
    }

}
