/*
 * Response bean holding one electronic scale recognition type. The value is an
 * ElectronicScaleRecognitionType constant, or null until setRecognitionType stores one.
 */
package com.ralrolia.saas.pos.base.settings.client.response.possetting;

import com.ralrolia.saas.pos.base.settings.common.enums.possetting.ElectronicScaleRecognitionType;

public class ElectronicScaleResp {
    /**
     * 识别方式
     */
    private ElectronicScaleRecognitionType recognitionType;

    public ElectronicScaleRecognitionType getRecognitionType() {
        return recognitionType;
    }

    public void setRecognitionType(ElectronicScaleRecognitionType recognitionType) {
        this.recognitionType = recognitionType;
    }
}
