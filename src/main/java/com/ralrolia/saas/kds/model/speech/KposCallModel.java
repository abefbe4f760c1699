/*
 * Speech request tied to one station model, carrying each called dish line as a
 * CallItemSpeechModel entry.
 */
package com.ralrolia.saas.kds.model.speech;

import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import lombok.Data;

import java.util.List;

@Data
public class KposCallModel extends BaseSpeechModel {
    private KdsStationModel kdsStation;
    private List<CallItemSpeechModel> callItemModels;
}
