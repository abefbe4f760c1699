/*
 * Print layout options for a ticket outlet, covering three concerns in one enum. Preparation
 * methods either get their own paper cut or follow the dish. Add-ons print with the dish, print
 * separately or are not printed. Combo child dishes share one ticket or go on separate tickets.
 */
package com.ralrolia.saas.pos.base.settings.enums.print;

public enum TicketOutletPracticePrintTypeEnum {

    PRACTICE_PRINT_INDEPENDENT("PRACTICE_PRINT_INDEPENDENT", "一做法一切纸"),

    PRACTICE_PRINT_WITH_DISH("PRACTICE_PRINT_WITH_DISH", "做法跟随菜品切纸"),

    SIDE_PRINT_WITH_DISH("SIDE_PRINT_WITH_DISH", "加料跟随菜品打印"),

    SIDE_PRINT_INDEPENDENT("SIDE_PRINT_INDEPENDENT", "加料独立打印"),

    SIDE_PRINT_INVALID("SIDE_PRINT_INVALID", "加料不打印"),

    COMBO_PRINT_WITH_DISH("COMBO_PRINT_WITH_DISH", "套餐子菜在同一票据中展示"),

    COMBO_PRINT_INDEPENDENT("COMBO_PRINT_INDEPENDENT", "套餐子菜在不同一票据中展示")
    ;

    TicketOutletPracticePrintTypeEnum(String code, String desc) {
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
     * Scans in declaration order and returns null for null or unknown codes. All three concerns
     * share one code space, so the returned constant alone tells which concern it belongs to.
     */
    public static TicketOutletPracticePrintTypeEnum getByCode(String code) {
        for (TicketOutletPracticePrintTypeEnum value : TicketOutletPracticePrintTypeEnum.values()) {
            if(value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
