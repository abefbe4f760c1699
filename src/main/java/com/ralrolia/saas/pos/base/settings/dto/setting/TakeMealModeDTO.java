/*
 * Wraps one take-meal type code as a string, with no check that it matches a known type.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

public class TakeMealModeDTO {
    /**
     * 取餐类型
     * @TakeMealTypeEnum
     * @see TakeMealTypeEnum
     */
    private String takeMealType;

    public String getTakeMealType() {
        return takeMealType;
    }

    public void setTakeMealType(String takeMealType) {
        this.takeMealType = takeMealType;
    }
}
