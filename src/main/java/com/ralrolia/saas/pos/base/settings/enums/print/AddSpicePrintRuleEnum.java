/*
 * Two rules for printing the quantity of added ingredients: a total based on the number of dishes
 * ordered, or the add-on quantity per single portion, each stored and looked up by a string code.
 */
package com.ralrolia.saas.pos.base.settings.enums.print;

/**
 * @Description: 加料份数打印
 */
public enum AddSpicePrintRuleEnum {

    TOTAL_NUM("TOTAL_NUM", "按菜品下单数量合计打印"),
    SINGLE_NUM("SINGLE_NUM", "按单份菜品加料数量打印"),

    ;

    AddSpicePrintRuleEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans the constants in declaration order; a null or unknown code matches nothing and yields
     * null, because equals is called on each constant's non-null literal code.
     */
    public static AddSpicePrintRuleEnum getByCode(String code) {
        for (AddSpicePrintRuleEnum value : AddSpicePrintRuleEnum.values()) {
            if(value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
