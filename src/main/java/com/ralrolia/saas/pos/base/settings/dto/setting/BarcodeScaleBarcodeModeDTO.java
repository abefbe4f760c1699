/*
 * Stores the barcode scale's barcode recognition mode as a setting config. paramValidate first
 * rejects a blank value, then rejects any code that BarcodeModeEnum cannot resolve. There is no
 * default config, and every app end is notified of changes.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.base.settings.dto.setting.enums.BarcodeModeEnum;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.utils.AssertUtils;

/**
 * 条码秤的数据格式
 *
 */
public class BarcodeScaleBarcodeModeDTO extends AbstractSettingConfig {

    /**
     * 条码识别模式 BarcodeModeEnum
     */
    private String barcodeScaleBarcodeMode;

    @Override
    public void paramValidate() {
        AssertUtils.notBlank(barcodeScaleBarcodeMode, CommonErrorCode.ILLEGAL_PARAMETERS,"barcodeScaleBarcodeMode不能为空");
        // This runs only after the blank check passes, so getByCode is never reached with a blank
        // value. The error message appends the full list of accepted codes.
        AssertUtils.notNull(BarcodeModeEnum.getByCode(barcodeScaleBarcodeMode), CommonErrorCode.ILLEGAL_PARAMETERS, "barcodeScaleBarcodeMode条码识别模式不合法，可取值范围：" + BarcodeModeEnum.getAllCodes());
    }

    @Override
    public AbstractSettingConfig getDefaultSettingConfig(BaseRequest baseRequest) {
        // Returning null means this setting provides no built-in default value.
        return null;
    }

    @Override
    public boolean notifyAllApp() {
        // 各端都需要通知
        return true;
    }

    public String getBarcodeScaleBarcodeMode() {
        return barcodeScaleBarcodeMode;
    }

    public void setBarcodeScaleBarcodeMode(String barcodeScaleBarcodeMode) {
        this.barcodeScaleBarcodeMode = barcodeScaleBarcodeMode;
    }
}
