/*
 * Holds one key binding: its key type, code and description, plus the hot key's name, list of
 * codes, description and text.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class KeymapDTO {

    private String keyType;
    private Integer code;
    private String desc;
    private String hotKeyName;
    private List<Integer> hotKeyCode;
    private String hotKeyDesc;
    private String hotKey;
}
