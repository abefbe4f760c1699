/*
 * Defines the chain business categories, lobby management and cashier management, as string-coded
 * constants with Chinese labels. getByCode resolves a stored category code back to its constant.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum ChainBizCategoryEnum implements BaseEnum<String> {
    LOBBY("LOBBY", "前厅管理"),
    CASHIER("CASHIER", "收银管理");

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }
    /**
     * Uses a null guard and then an exact, case-sensitive scan of values(). "CASHIER" returns
     * CASHIER, and anything else, including null, returns null.
     */
    public static ChainBizCategoryEnum getByCode(String code){
        if(code == null) {
            return null;
        }
        for(ChainBizCategoryEnum dispatchTypeEnum:values()){
            if(dispatchTypeEnum.code.equals(code)){
                return dispatchTypeEnum;
            }
        }
        return null;
    }

    private String code;
    private String desc;

    ChainBizCategoryEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
