/*
 * Holds one settings entry as a data-transfer object: a module code paired with its value, and a
 * device id. Lombok supplies the setters and a toString that includes SyncBaseDTO's output.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.sync;

import lombok.Setter;
import lombok.ToString;

/**
 * the sync setting dto class for rpc
 *
 */
@Setter
@ToString(callSuper = true)
public class SyncSettingsDTO extends SyncBaseDTO {

    private String moduleCode;

    /**
     * 展示模式
     */
    private String moduleValue;

    private String deviceId;

    public String getModuleCode() {
        return moduleCode;
    }

    public String getModuleValue() {
        return moduleValue;
    }

    public String getDeviceId() {
        return deviceId;
    }


}
