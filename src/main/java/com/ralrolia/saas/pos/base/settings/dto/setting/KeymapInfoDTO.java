/*
 * Wraps a list of keymap entries as one settings value, with Lombok-generated getters, setters and
 * toString.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class KeymapInfoDTO {
    private List<KeymapDTO> keymapValue;
}
