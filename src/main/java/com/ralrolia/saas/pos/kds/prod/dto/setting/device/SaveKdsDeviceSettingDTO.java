/*
 * Bundles brand, shop and device ids with a list of settings to save; Lombok @Data generates
 * accessors.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.device;

import com.ralrolia.saas.pos.kds.prod.dto.setting.KdsSettingsDTO;
import lombok.Data;

import java.util.List;

@Data
public class SaveKdsDeviceSettingDTO {
    private String brandId;
    private String shopId;
    private String deviceId;
    /**
     * Boxed Boolean, so it may be null as well as true or false.
     */
    private Boolean result;
    private List<KdsSettingsDTO> kdsSettings;
}
