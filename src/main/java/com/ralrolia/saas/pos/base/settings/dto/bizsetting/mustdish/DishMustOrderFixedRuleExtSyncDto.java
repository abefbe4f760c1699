/*
 * Lombok @Data bean for a fixed must-order rule's type, quantity and edit/add switches, all held
 * as strings.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting.mustdish;

import lombok.Data;

@Data
public class DishMustOrderFixedRuleExtSyncDto {
    private String mustOrderType;
    
    /**
     * The quantity is text, so any arithmetic on it needs parsing first.
     */
    private String mustOrderQty;
    
    private String mustOrderEditSwitch;
    
    private String mustOrderAddSwitch;
}
