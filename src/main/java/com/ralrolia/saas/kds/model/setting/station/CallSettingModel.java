/*
 * Lombok @Data holder of four call switches; as primitives, unset switches read false.
 */
package com.ralrolia.saas.kds.model.setting.station;

import lombok.Data;

@Data
public class CallSettingModel {
    private boolean    callByOrderFinish;

    private boolean    callByItemFinish;

    private boolean    orderCallSwitch;

    private boolean    manualCallSwitch;
}
