/*
 * Lombok @Data holder that pairs a device id with a list of setting keys and a string-keyed map of
 * untyped values.
 */
package com.ralrolia.saas.kds.model.setting;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
public class KdsDeviceSettingModel extends BaseModel{

    private String deviceId;
    private List<String> keys;
    private Map<String, Object> settings;

    private String requestOrigin;
}
