/*
 * Four primitive boolean call switches, false unless set; Lombok @Data generates accessors,
 * equals, hashCode and toString.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.station;

import lombok.Data;

@Data
public class CallSettingDTO {

    private boolean callByOrderFinish;
    private boolean callByItemFinish;
    private boolean orderCallSwitch;
    private boolean manualCallSwitch;
}
