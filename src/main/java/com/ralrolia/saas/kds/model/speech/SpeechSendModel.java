/*
 * Pairs the target device ids with the speech models to send to them.
 */
package com.ralrolia.saas.kds.model.speech;

import lombok.Data;

import java.util.List;

@Data
public class SpeechSendModel {

    private List<String> deviceIds;

    private List<SpeechModel> speechModels;
    /**
    *发生变化时重新播送一遍
    * */
    private Boolean haveDataChange=false;
}
