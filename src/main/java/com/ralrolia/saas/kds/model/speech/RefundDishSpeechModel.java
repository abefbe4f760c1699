/*
 * Speech payload announcing several returned dishes together, listing kitchen order ids, item ids
 * and per-task refund details.
 */
package com.ralrolia.saas.kds.model.speech;

import lombok.Data;

import java.util.List;

/**
 * 播报多个退菜
 *
 */
@Data
public class RefundDishSpeechModel extends BaseSpeechModel {
    private List<String> kitchenOrderIds;
    private List<String> kitchenOrderItemIds;
    private List<TaskRefundSpeechModel> taskRefundSpeechModels;
}
