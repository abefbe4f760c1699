/*
 * Names the supported prepayment types, of which only a deposit is declared. It offers lookup by
 * code and a deposit test on a raw type string.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.prepayment.enums;

public enum PrepaymentTypeEnum {

    DEPOSIT("DEPOSIT", "押金");

    private String code;
    private String name;

    PrepaymentTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Loops over values() and returns null when nothing matches, including for a null code.
     */
    public static PrepaymentTypeEnum getByCode(String code) {
        for (PrepaymentTypeEnum prepaymentTypeEnum : PrepaymentTypeEnum.values()) {
            if (prepaymentTypeEnum.getCode().equals(code)) {
                return prepaymentTypeEnum;
            }
        }
        return null;
    }

    /**
     * 是否是押金类型
     */
    public static boolean isDeposit(String prepaymentType){
        // Calls equals on the constant's code rather than on the argument, so a null type yields
        // false instead of throwing.
        return DEPOSIT.getCode().equals(prepaymentType);
    }
}
