/*
 * Defines the strength of chain-level control, strong or weak, that headquarters holds over a
 * business setting. ChainBizTypeEnum stores one of these per business type as its grant mode, and
 * getByCode restores the mode from a code.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum ChainAccreditControlModeEnum implements BaseEnum<String> {
    STRONG("STRONG", "强管控"),
    WEAK("WEAK", "弱管控");

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }
    /**
     * This returns null for a null or unknown code instead of throwing, so a missing mode must be
     * handled by the caller. For example, "WEAK" returns WEAK.
     */
    public static ChainAccreditControlModeEnum getByCode(String code){
        if(code == null) {
            return null;
        }
        for(ChainAccreditControlModeEnum dispatchTypeEnum: values()){
            if(dispatchTypeEnum.code.equals(code)){
                return dispatchTypeEnum;
            }
        }
        return null;
    }

    private String code;
    private String desc;

    ChainAccreditControlModeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
