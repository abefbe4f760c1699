/*
 * Holds the data for one urged kitchen task, like the refund model but without unit, last-task
 * flag or quantities; Lombok @Data generates the accessors.
 */
package com.ralrolia.saas.kds.model.speech;

import lombok.Data;

@Data
public class TaskUrgingSpeechModel {
    private String kitchenOrderId;
    private String fulfillCode;
    private String kitchenOrderItemId;
    private String skuName;
    private String mergeKey;
    private String taskFlowId;
    private String stationId;
    private Long stallId;

    public TaskUrgingSpeechModel() {
    }

    /**
     * Copies all eight fields; each is immutable, so the new instance is independent of the
     * source. A null argument throws NullPointerException.
     */
    public TaskUrgingSpeechModel(TaskUrgingSpeechModel urgingSpeechModel) {
        this.setKitchenOrderId(urgingSpeechModel.getKitchenOrderId());
        this.setFulfillCode(urgingSpeechModel.getFulfillCode());
        this.setKitchenOrderItemId(urgingSpeechModel.getKitchenOrderItemId());
        this.setSkuName(urgingSpeechModel.getSkuName());

        this.setMergeKey(urgingSpeechModel.getMergeKey());
        this.setTaskFlowId(urgingSpeechModel.getTaskFlowId());
        this.setStationId(urgingSpeechModel.getStationId());
        this.setStallId(urgingSpeechModel.getStallId());
    }

}
