/*
 * Carries an erase-zero payment setting as three independent nullable fields with a getter and
 * setter each; nothing here validates or defaults them.
 */
package com.ralrolia.business.setting.dto.payment;

public class EraseZeroSettingDto {

    private String useScope;

    private String roundingMode;

    /**
     * 已废弃
     */
    @Deprecated
    private Integer decimalPlace;

    public String getUseScope() {
        return useScope;
    }

    public void setUseScope(String useScope) {
        this.useScope = useScope;
    }

    public String getRoundingMode() {
        return roundingMode;
    }

    public void setRoundingMode(String roundingMode) {
        this.roundingMode = roundingMode;
    }

    public Integer getDecimalPlace() {
        return decimalPlace;
    }

    public void setDecimalPlace(Integer decimalPlace) {
        this.decimalPlace = decimalPlace;
    }

    @Override
    public String toString() {
        // Still prints the deprecated decimalPlace, and unset string fields show as 'null' inside
        // quotes, e.g. useScope='null'.
        return "EraseZeroSettingDto{" +
                "useScope='" + useScope + '\'' +
                ", roundingMode='" + roundingMode + '\'' +
                ", decimalPlace=" + decimalPlace +
                '}';
    }

}
