/*
 * Plain bean, not a BaseRequest, carrying the electronic scale recognition type as an enum, so
 * only defined enum constants can be set.
 */
package com.ralrolia.saas.pos.base.settings.client.request.possetting;

import com.ralrolia.saas.pos.base.settings.common.enums.possetting.ElectronicScaleRecognitionType;

public class ElectronicScaleRequest {

    private ElectronicScaleRecognitionType recognitionType;

    public ElectronicScaleRecognitionType getRecognitionType() {
        return recognitionType;
    }

    public void setRecognitionType(ElectronicScaleRecognitionType recognitionType) {
        this.recognitionType = recognitionType;
    }
}
