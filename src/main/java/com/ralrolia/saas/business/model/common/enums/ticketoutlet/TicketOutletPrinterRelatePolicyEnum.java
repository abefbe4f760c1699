/*
 * A two-state switch with VALID as 1 and INVALID as 2. It offers getByCode lookup and an isValid
 * shortcut that tests a raw code.
 */
package com.ralrolia.saas.business.model.common.enums.ticketoutlet;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

public enum TicketOutletPrinterRelatePolicyEnum implements BaseEnum<Integer> {

    VALID(1, "分流打开"),
    INVALID(2, "分流开关关闭");

    private final Integer code;
    private final String desc;

    TicketOutletPrinterRelatePolicyEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public Integer code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }

    public static TicketOutletPrinterRelatePolicyEnum getByCode(Integer code) {
        TicketOutletPrinterRelatePolicyEnum[] values = values();
        for (TicketOutletPrinterRelatePolicyEnum value : values) {
            if (Objects.equals(value.code, code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Compares directly against VALID's code without a lookup, so only 1 is true; null, 2 or any
     * unknown value gives false.
     */
    public static boolean isValid(Integer code) {
        return Objects.equals(code, VALID.code);
    }
}
