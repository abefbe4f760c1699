/*
 * A yes/no switch stored as 1 for YES and 2 for NO, so 0 or any other number maps to neither.
 * getByCodeStr parses text and hands the number to getByCode, so both paths share one matching
 * rule.
 */
package com.ralrolia.saas.business.model.common.enums.ticketoutlet;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

/**
 * @Purpose:是否开关
 * */
public enum  TicketOutletFlagEnum implements BaseEnum<Integer> {

    YES(1, "是"),
    NO(2, "否"),;

    private final Integer code;
    private final String desc;

    TicketOutletFlagEnum(Integer code, String desc) {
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
     * Null or unmatched codes return null, so a missing flag is neither YES nor NO and the caller
     * decides how to treat it.
     */
    public static TicketOutletFlagEnum getByCode(Integer code) {
        TicketOutletFlagEnum[] values = TicketOutletFlagEnum.values();
        for (TicketOutletFlagEnum value : values) {
            if (Objects.equals(value.code, code)){
                return value;
            }
        }
        return null;
    }

    /**
     * Catching Exception turns every parse error into null, e.g. "1" gives YES while "true" or
     * "yes" give null.
     */
    public static TicketOutletFlagEnum getByCodeStr(String codeStr) {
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
