/*
 * Maps setting keys to values of any type; equals and hashCode look only at this map, toString
 * also prints inherited fields.
 */
package com.ralrolia.saas.pos.kds.client.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import java.util.Map;
import lombok.Data;
import lombok.ToString;

/**
 * Device settings to save, by setting key; passed through as given.
 */
@Data
@ToString(callSuper = true)
public class SaveKdsDeviceSettingRequest extends BaseRequest {

    private Map<String, Object> settings;
}
