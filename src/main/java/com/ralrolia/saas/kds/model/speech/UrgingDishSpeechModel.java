/*
 * Extends BaseSpeechModel with lists of order ids, flow ids and per-task urging models; @Data adds
 * accessors.
 */
package com.ralrolia.saas.kds.model.speech;

import java.util.List;

import lombok.Data;

@Data
public class UrgingDishSpeechModel extends BaseSpeechModel {
    private List<String> kitchenOrderIds;
    private List<String> taskFlowIds;
    List<TaskUrgingSpeechModel> urgingSpeechModels;

}
