/*
 * Picks how returned dishes affect what stays for sale: all stay sellable, staff choose manually
 * whether to mark them sold out, or all are written off automatically. getByCode turns a stored
 * code string back into its constant.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

public enum RefundDishReportLossModeEnum {

    /**
     * 全部继续可售
     */
    ALL_CAN_SALE("ALL_CAN_SALE", "全部继续可售"),
    /**
     * 手动选择是否估清
     */
    SELECT_REPORT_LOSS("SELECT_REPORT_LOSS", "手动选择是否估清"),
    /**
     * 全部自动报损
     */
    ALL_AUTO_REPORT_LOSS("ALL_AUTO_REPORT_LOSS", "全部自动报损"),

    /**
     * With the trailing comma and the semicolon on its own line, a new constant can be appended
     * without editing the line before it.
     */
    ;

    private final String code;

    private final String desc;


    RefundDishReportLossModeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String code() {
        return code;
    }

    public String desc() {
        return desc;
    }

    /**
     * Calls equals on each constant's code, so a null argument does not throw and returns null, as
     * does any unmatched or differently cased string.
     */
    public static RefundDishReportLossModeEnum getByCode(String code) {
        for (RefundDishReportLossModeEnum element : RefundDishReportLossModeEnum.values()) {
            if (element.code().equals(code)) {
                return element;
            }
        }
        return null;
    }
}
