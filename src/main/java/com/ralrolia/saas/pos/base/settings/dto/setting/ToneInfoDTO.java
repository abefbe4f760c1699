/*
 * Holds one tone entry: its type, a description and whether it is turned on.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class ToneInfoDTO {

    private String toneType;

    private String toneDesc;

    /**
     * Boxed, so it can be null as well as true or false.
     */
    private Boolean turnOn;
}
