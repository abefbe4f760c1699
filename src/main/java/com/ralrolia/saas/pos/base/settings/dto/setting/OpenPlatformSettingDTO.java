/*
 * Holds whether order status is synced to the open platform; getDefault returns a new setting with
 * that sync turned off.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Data;

@Data
public class OpenPlatformSettingDTO {
    private Boolean orderStatusSync;

    public static OpenPlatformSettingDTO getDefault() {
        OpenPlatformSettingDTO setting = new OpenPlatformSettingDTO();
        // Setting FALSE explicitly keeps the default flag from being null.
        setting.setOrderStatusSync(Boolean.FALSE);
        return setting;
    }
}
