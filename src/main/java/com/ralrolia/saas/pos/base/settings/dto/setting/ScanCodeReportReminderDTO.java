/*
 * Setting object for a single reminder switch, stored as a String. Validation is empty, so any
 * value is accepted, including null.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;

/**
 * @description 设置提醒：扫码点餐收银反结账 pos打印上报交班
 */
public class ScanCodeReportReminderDTO extends AbstractSettingConfig {

    //扫码点餐订单收银反结账单pos提醒开关
    private String scanCodeReportSwitch;

    public String getScanCodeReportSwitch() {
        return scanCodeReportSwitch;
    }

    public void setScanCodeReportSwitch(String scanCodeReportSwitch) {
        this.scanCodeReportSwitch = scanCodeReportSwitch;
    }

    /**
     * Performs no checks, so a blank or unknown switch value is stored as given.
     */
    @Override
    public void paramValidate() {

    }
}
