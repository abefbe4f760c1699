/*
 * Three dish combine policies keyed 1 to 3 (COMBINE, SPLIT and CART), each with a description. A
 * code comes in as an Integer through getByCode or as text through getByCodeStr, which parses it
 * and delegates. On bad input both return null rather than throwing.
 */
package com.ralrolia.saas.business.model.common.enums.ticketoutlet;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

/**
 * 菜品合并策略
 * */
public enum TicketOutletRelateTicketDishCombinePolicyEnum implements BaseEnum<Integer> {

    COMBINE(1, "合并"),
    SPLIT(2, "拆分"),
    CART(3, "购物车一致");

    private final Integer code;
    private final String desc;

    TicketOutletRelateTicketDishCombinePolicyEnum(Integer code, String desc) {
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

    /**
     * Scans all constants in declaration order; null or unknown codes return null.
     */
    public static TicketOutletRelateTicketDishCombinePolicyEnum getByCode(Integer code) {
        TicketOutletRelateTicketDishCombinePolicyEnum[] values = TicketOutletRelateTicketDishCombinePolicyEnum.values();
        for (TicketOutletRelateTicketDishCombinePolicyEnum value : values) {
            if (Objects.equals(value.code, code)){
                return value;
            }
        }
        return null;
    }

    /**
     * Integer.parseInt accepts a leading sign, so "+3" gives CART, but blanks or decimals such as
     * "1.0" fail to parse and give null.
     */
    public static TicketOutletRelateTicketDishCombinePolicyEnum getByCodeStr(String codeStr) {
        if (null == codeStr) {
            return null;
        }
        int code;
        try{
            code = Integer.parseInt(codeStr);
        }catch (Exception e) {
            return null;
        }
        return getByCode(code);
    }
}
