/*
 * Setting object for the scan-to-order preview switch. paramValidate only lets through a switch
 * that is not blank and that YesOrNoEnum recognises. getDefaultSettingConfig turns the switch off
 * on this same object. notifyAllApp returns true for this setting.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.utils.AssertUtils;

/**
 * 扫码点餐预览设置
 */
public class ScanCodePreviewDTO extends AbstractSettingConfig{

    /**
     * 开关
     */
    private String scanCodePreviewSwitch;

    @Override
    public void paramValidate() {
        // The blank check runs first, so empty or whitespace input fails here with the "cannot be
        // empty" message before the enum lookup. For example, "" stops at this line.
        AssertUtils.notBlank(this.scanCodePreviewSwitch, CommonErrorCode.ILLEGAL_PARAMETERS, "scanCodePreviewSwitch不能为空");
        // A value that is not blank but that getByCode does not match fails here. For example, "X"
        // is rejected, while "Y" and "N" pass, as the message says.
        AssertUtils.notNull(YesOrNoEnum.getByCode(this.scanCodePreviewSwitch), CommonErrorCode.ILLEGAL_PARAMETERS, "scanCodePreviewSwitch值不合法，只能为Y或者N");
    }

    /**
     * Ignores baseRequest, sets the switch to N's code on this instance, and returns that same
     * instance rather than a copy. Any value already in the switch is therefore overwritten.
     */
    @Override
    public AbstractSettingConfig getDefaultSettingConfig(BaseRequest baseRequest) {
        setScanCodePreviewSwitch(YesOrNoEnum.N.getCode());
        return this;
    }

    @Override
    public boolean notifyAllApp() {
        return true;
    }

    public String getScanCodePreviewSwitch() {
        return scanCodePreviewSwitch;
    }

    public void setScanCodePreviewSwitch(String scanCodePreviewSwitch) {
        this.scanCodePreviewSwitch = scanCodePreviewSwitch;
    }
}
