/*
 * Declares building a speech model from an order item id string and a fulfil count, and a call
 * voice check for one station.
 */
package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.speech.SpeechModel;

public interface KdsCallService {
    SpeechModel buildKdsSpeechModel(String orderItemIds, int fulfillCount);

    boolean checkKdsCallVoice(KdsStationModel kdsStationModel);
}
