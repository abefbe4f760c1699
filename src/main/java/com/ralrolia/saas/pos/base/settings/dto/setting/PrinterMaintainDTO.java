/*
 * Setting object that holds maintenance data for several printers in one map. It accepts any
 * content without validation and returns false from needUpload.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;

import java.util.Map;

public class PrinterMaintainDTO extends AbstractSettingConfig{

    /**
     * Each String key maps to one PrinterMaintainConfigDTO. The map is null until it is set, so
     * callers must check for null before reading entries.
     */
    private Map<String, PrinterMaintainConfigDTO> printerMaintainConfigMap;

    /**
     * Left empty on purpose, so a null or empty map passes validation.
     */
    @Override
    public void paramValidate() {

    }

    @Override
    public boolean needUpload() {
        return false;
    }

    public Map<String, PrinterMaintainConfigDTO> getPrinterMaintainConfigMap() {
        return printerMaintainConfigMap;
    }

    public void setPrinterMaintainConfigMap(Map<String, PrinterMaintainConfigDTO> printerMaintainConfigMap) {
        this.printerMaintainConfigMap = printerMaintainConfigMap;
    }
}
