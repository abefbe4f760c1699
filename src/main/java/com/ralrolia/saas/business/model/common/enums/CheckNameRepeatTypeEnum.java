/*
 * Defines the kinds of entities whose names are checked for duplicates. The first two kinds reuse
 * the code and label of matching BusinessChainModelEnum constants, and the third declares its own.
 * getByCode maps a request's type code back to the constant.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum CheckNameRepeatTypeEnum implements BaseEnum<String> {

    /**
     * The code and description are copied from BusinessChainModelEnum during enum initialisation,
     * so these two entries stay identical in code to their chain-model counterparts.
     */
    EXTRA_CHARGE(BusinessChainModelEnum.EXTRA_CHARGE.code(),BusinessChainModelEnum.EXTRA_CHARGE.desc()),
    DISH_MUST_ORDER(BusinessChainModelEnum.DISH_MUST_ORDER.code(),BusinessChainModelEnum.DISH_MUST_ORDER.desc()),
    SHOP_DEPARTMENT("SHOP_DEPARTMENT", "门店部门管理"),

    ;

    private String code;
    private String desc;



    CheckNameRepeatTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
    /**
     * Each constant's code is the receiver of equals, so a null argument simply returns null. An
     * unknown code also returns null.
     */
    public static CheckNameRepeatTypeEnum getByCode(String code){
        for (CheckNameRepeatTypeEnum checkNameRepeatType :values()){
            if (checkNameRepeatType.code.equals(code)){
                return checkNameRepeatType;
            }
        }
        return null;
    }
    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }



}
