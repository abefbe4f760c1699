/*
 * Holds the multi-mode setting as a single string, with Lombok getters, setters and toString.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class MultiModeDTO {

    /**
     * 开启多种模式
     */
    private String multiMode;
}
