/*
 * New-order speech request targeting station ids as strings and stall ids as Long, plus kitchen
 * order and item ids.
 */
package com.ralrolia.saas.kds.model.speech;

import lombok.Data;

import java.util.List;

/**
 * desc 新订单
 */
@Data
public class NewOrderSpeechModel  extends BaseSpeechModel {
    private List<String> stationIds;
    private List<Long> stallIds;
    private List<String> kitchenOrderIds;
    private List<String> kitchenOrderItemIds;

}
