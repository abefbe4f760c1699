/*
 * First-task speech request scoped by stations, kitchen orders and task flows, kept apart from the
 * speech station list.
 */
package com.ralrolia.saas.kds.model.speech;

import lombok.Data;

import java.util.List;

@Data
public class FirstTaskSpeechModel  extends BaseSpeechModel {

    private List<String> stationIds;
    private List<String> kitchenOrderIds;
    private List<String> taskFlowIds;
    /*** 语音工位*/
    private List<String> speechStationIds;
}
