/*
 * Names reserved dish codes for temporary dishes and combos, with predicates that test a raw code
 * against them.
 */
package com.ralrolia.saas.pos.goods.common.enums;

public enum DishCodeEnum {

    KRY_LIN_SHI_CAI("kry_linshicai", "临时菜"),

    KRY_LIN_SHI_TAO_CAN("kry_linshitaocan", "临时套餐"),

    KRY_LIN_SHI_CHENG_ZHONG_CAI("kry_linshichengzhongcai", "临时套餐"),

    KRY_LIN_SHI_YAN_HUI_TAO_CAN("kry_linshiyanhuitaocan", "临时宴会套餐"),
    ;

    private final String code;

    private final String desc;

    DishCodeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Only the KRY_LIN_SHI_CAI code matches; the KRY_LIN_SHI_CHENG_ZHONG_CAI and banquet combo
     * codes return false, as does null.
     */
    public static boolean isTempDish(String code){
        return KRY_LIN_SHI_CAI.code.equals(code);
    }

    /**
     * Matches only "kry_linshitaocan"; the temporary banquet combo code returns false.
     */
    public static boolean isTempCombo(String code){
        return KRY_LIN_SHI_TAO_CAN.code.equals(code);
    }

    /**
     * The match is case-sensitive against the lowercase codes, so a constant name such as
     * "KRY_LIN_SHI_CAI" returns false.
     */
    public static boolean contains(String type){
        for (DishCodeEnum value : DishCodeEnum.values()) {
            if(value.code.equals(type)){
                return true;
            }
        }
        return false;
    }
}
