/*
 * Names the barcode scale to delete by its string id, which stays null until setBarcodeScaleId is
 * called.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class BarcodeScaleDeleteRequest extends BaseRequest {

    /**
     * 称ID
     */
    private String barcodeScaleId;

    public String getBarcodeScaleId() {
        return barcodeScaleId;
    }

    public void setBarcodeScaleId(String barcodeScaleId) {
        this.barcodeScaleId = barcodeScaleId;
    }
}
