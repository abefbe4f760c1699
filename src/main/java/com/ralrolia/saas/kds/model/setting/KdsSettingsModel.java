/*
 * Lombok @Data holder that pairs a module code with its string value and a device id.
 */
package com.ralrolia.saas.kds.model.setting;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Data;

@Data
public class KdsSettingsModel extends BaseModel {
    private String moduleCode;
    private String moduleValue;
    private String deviceId;
}
