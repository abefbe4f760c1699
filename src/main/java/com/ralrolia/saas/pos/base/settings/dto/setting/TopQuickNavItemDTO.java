/*
 * Pairs one quick navigation item code with its value.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Data;

@Data
public class TopQuickNavItemDTO {

    /**
     * 导航code
     */
    private String itemCode;

    /**
     * 导航值
     */
    private String itemValue;
}
