/*
 * Holds a list of KdsSettingsDTO entries for one device; may be null.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.device;

import java.util.List;
import lombok.Data;

/**
 * Cloud settings of one KDS device.
 */
@Data
public class KdsDeviceSettingDTO {

    private List<com.ralrolia.saas.pos.kds.prod.dto.setting.KdsSettingsDTO> kdsSettings;
}
