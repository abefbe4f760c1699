/*
 * Stores whether barcode scales are enabled as a Y/N code. Validation accepts only non-blank codes
 * that YesOrNoEnum resolves, and the default turns the feature off.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.utils.AssertUtils;

public class BarcodeScaleSwitchDTO extends AbstractSettingConfig {

    /**
     * 条码秤是否启用：Y、N
     */
    private String barcodeScaleSwitch;

    @Override
    public void paramValidate() {
        AssertUtils.notBlank(barcodeScaleSwitch,
            CommonErrorCode.ILLEGAL_PARAMETERS,
            "barcodeScaleSwitch不能为空");

        // A code is accepted only if YesOrNoEnum.getByCode returns a non-null constant for it.
        AssertUtils.notNull(YesOrNoEnum.getByCode(barcodeScaleSwitch),CommonErrorCode.ILLEGAL_PARAMETERS,
            "barcodeScaleSwitch值不合法，只能为Y或者N");

    }

    /**
     * Sets the switch to N on this same instance and returns it, so the object the method is
     * called on becomes the default.
     */
    @Override
    public AbstractSettingConfig getDefaultSettingConfig(
        BaseRequest baseRequest) {
        setBarcodeScaleSwitch(YesOrNoEnum.N.getCode());
        return this;
    }

    @Override
    public boolean notifyAllApp() {
        return true;
    }

    public String getBarcodeScaleSwitch() {
        return barcodeScaleSwitch;
    }

    public void setBarcodeScaleSwitch(String barcodeScaleSwitch) {
        this.barcodeScaleSwitch = barcodeScaleSwitch;
    }
}
