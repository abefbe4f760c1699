/*
 * Number-calling speech request for one station, listing the orders and kitchen order items being
 * called.
 */
package com.ralrolia.saas.kds.model.speech;

import lombok.Data;

import java.util.List;

/**
 * desc 叫号语音
 */
@Data
public class CallSpeechModel extends BaseSpeechModel {

    private Long stationId;

    private List<String> orderIds;
    private List<String> kitchenOrderItemIds;
}
