/*
 * Defines the values allowed for the refund loss-reporting setting: keep every refunded dish on
 * sale, let staff choose, or report all as lost. It also turns a stored code back into its
 * constant.
 */
package com.ralrolia.saas.business.model.common.enums.orderSetting;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

/**
 * 商家设置属性key对应value,退菜报损设置
 */
public enum RefundDishReportLossModeEnum implements BaseEnum<String> {
    /**
     * 全部可继续售卖
     */
    ALL_CAN_SALE("ALL_CAN_SALE", "全部可继续售卖"),

    /**
     * 手动选择是否估清
     */
    SELECT_REPORT_LOSS("SELECT_REPORT_LOSS", "手动选择是否估清"),

    /**
     * 全部自动报损
     */
    ALL_AUTO_REPORT_LOSS("ALL_AUTO_REPORT_LOSS", "全部自动报损"),

    ;
    /**
     * Both fields are declared on one line. For every constant the code equals the constant's own
     * name.
     */
    private String code, desc;

    RefundDishReportLossModeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Returns null for an unknown or null code. valueOf would match the same names but throw
     * instead of returning null.
     */
    public static RefundDishReportLossModeEnum getByCode(String code) {
        RefundDishReportLossModeEnum[] enums = RefundDishReportLossModeEnum.values();
        for (RefundDishReportLossModeEnum mode : enums) {
            if (mode.code().equals(code)) {
                return mode;
            }
        }
        return null;
    }
}
