/*
 * Adds to its parent detail type the fields of one cooking-method entry: its uuid, a sold-out
 * flag, a pricing mode and a custom pricing flag, all held as strings.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.goods.common.enums.YesOrNoEnum;

public class CookbookCookingMethodDetailDTO extends CookbookAttachPropDetailDTO {

    @OpenField
    private String cookingMethodUuid;

    /**
     * Starts as the N code of YesOrNoEnum, so a newly built entry reads as not sold out until
     * setSellOutFlag changes it; the setter accepts null and overwrites that default.
     */
    @OpenField
    private String sellOutFlag = YesOrNoEnum.N.getCode();

    @OpenField
    private String cookingWayPricingMode;

    private String customPricingFlag;

    public String getCookingMethodUuid() {
        return cookingMethodUuid;
    }

    public String getSellOutFlag() {
        return sellOutFlag;
    }

    public String getCookingWayPricingMode() {
        return cookingWayPricingMode;
    }

    public String getCustomPricingFlag() {
        return customPricingFlag;
    }

    public void setCookingMethodUuid(String cookingMethodUuid) {
        this.cookingMethodUuid = cookingMethodUuid;
    }

    public void setSellOutFlag(String sellOutFlag) {
        this.sellOutFlag = sellOutFlag;
    }

    public void setCookingWayPricingMode(String cookingWayPricingMode) {
        this.cookingWayPricingMode = cookingWayPricingMode;
    }

    public void setCustomPricingFlag(String customPricingFlag) {
        this.customPricingFlag = customPricingFlag;
    }
}
