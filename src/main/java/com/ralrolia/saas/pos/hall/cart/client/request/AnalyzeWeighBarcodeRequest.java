/*
 * Asks the cart to parse a weighing-scale barcode. The two check flags start at the Y code, so
 * both checks apply unless a caller turns them off through the setters; the barcode string itself
 * has no default and is null until set.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.base.YesOrNoEnum;

public class AnalyzeWeighBarcodeRequest extends CartBaseRequest {
    /**
     * 称重条码
     */
    private String weighBarcode;

    /**
     * Both flags are plain strings; any value other than the one the reader compares against is
     * passed through unchanged.
     */
    private String checkSwitchFlag = YesOrNoEnum.Y.getCode();
    private String checkModeMatchFlag = YesOrNoEnum.Y.getCode();

    public String getCheckSwitchFlag() {
        return checkSwitchFlag;
    }

    public void setCheckSwitchFlag(String checkSwitchFlag) {
        this.checkSwitchFlag = checkSwitchFlag;
    }

    public String getCheckModeMatchFlag() {
        return checkModeMatchFlag;
    }

    public void setCheckModeMatchFlag(String checkModeMatchFlag) {
        this.checkModeMatchFlag = checkModeMatchFlag;
    }

    public String getWeighBarcode() {
        return weighBarcode;
    }

    public void setWeighBarcode(String weighBarcode) {
        this.weighBarcode = weighBarcode;
    }
}
