/*
 * Fixes the set of business codes a Kpos operation log entry may carry, each a settings area such
 * as order mode or serial numbers, with its string code, Chinese label and a lookup from code back
 * to constant.
 */
package com.ralrolia.saas.business.model.common.enums.log;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

/**
 * @Description Kpos系统操作日志可选的业务编码
 */
public enum KposLogBusinessCodeEnum implements BaseEnum<String> {
    /**
     * k-pos日志业务编码
     */
    ORDER_MODE("ORDER_MODE", "点餐模式设置"),
    COMMON_NOTE("COMMON_NOTE", "常用理由/备注设置"),
    COMMON_MSG("COMMON_MSG", "常用通知设置"),
    TAKE_MEAL_MODE("TAKE_MEAL_MODE", "取餐模式设置"),
    SERIAL_NUMBER("SERIAL_NUMBER", "流水号设置"),
    PAYMENT_MODE_SORT("PAYMENT_MODE_SORT", "支付方式排序"),

    ;

    private final String code;
    private final String desc;


    KposLogBusinessCodeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }

    /**
     * Calls equals on each constant's own non-null code, so a null argument matches nothing
     * instead of throwing; the first exact match wins, and any code not listed here returns null,
     * which log readers must handle.
     */
    public static KposLogBusinessCodeEnum getByCode(String code) {
        KposLogBusinessCodeEnum[] arrs = KposLogBusinessCodeEnum.values();
        for (KposLogBusinessCodeEnum itemType : arrs) {
            if (itemType.code.equals(code)) {
                return itemType;
            }
        }
        return null;
    }
}
