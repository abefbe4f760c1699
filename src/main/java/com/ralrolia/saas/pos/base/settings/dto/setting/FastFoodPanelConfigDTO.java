/*
 * Holds seven display flags for the fast-food panel, each a Boolean with Lombok accessors.
 * getDefault builds a new instance with all seven set to true. A plain new instance leaves them
 * all null instead.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class FastFoodPanelConfigDTO {
    private Boolean clearDishLast;
    private Boolean showNote;
    private Boolean showSales;
    private Boolean showCrm;
    private Boolean showDiscount;
    private Boolean guaDanInCart;
    private Boolean customerCntInCart;
    
    public static FastFoodPanelConfigDTO getDefault() {
        FastFoodPanelConfigDTO dto = new FastFoodPanelConfigDTO();
        dto.setClearDishLast(true);
        dto.setShowNote(true);
        dto.setShowSales(true);
        dto.setShowCrm(true);
        dto.setShowDiscount(true);
        dto.setGuaDanInCart(true);
        dto.setCustomerCntInCart(true);
        return dto;
    }

}
