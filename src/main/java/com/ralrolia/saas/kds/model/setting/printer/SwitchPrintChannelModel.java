/*
 * Data holder pairing a channel string with a KdsSettingsModel; Lombok generates its accessors,
 * equals, hashCode and toString.
 */
package com.ralrolia.saas.kds.model.setting.printer;

import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import lombok.Data;

@Data
public class SwitchPrintChannelModel extends BaseModel {

    private String channel;
    private KdsSettingsModel printChannelSettings;
}
