/*
 * Two printer-link policies, PORTION as 1 and ALL as 2, resolvable from an Integer or from text.
 * getByCodeStr parses the text and passes the number to getByCode, so both paths share one
 * matching rule.
 */
package com.ralrolia.saas.business.model.common.enums.ticketoutlet;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

/**
 * 关联打印机策略
 * */
public enum TicketOutletRelatePolicyEnum implements BaseEnum<Integer> {

    PORTION(1, "关联部分"),
    ALL(2, "关联全部");

    private final Integer code;
    private final String desc;

    TicketOutletRelatePolicyEnum(Integer code, String desc) {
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
     * Linear scan with Objects.equals; null or unmatched codes return null.
     */
    public static TicketOutletRelatePolicyEnum getByCode(Integer code) {
        TicketOutletRelatePolicyEnum[] values = TicketOutletRelatePolicyEnum.values();
        for (TicketOutletRelatePolicyEnum value : values) {
            if (Objects.equals(value.code, code)){
                return value;
            }
        }
        return null;
    }

    /**
     * Null input returns before parsing. Unparsable text such as "all", or a number other than 1
     * or 2, also returns null, while "2" gives ALL.
     */
    public static TicketOutletRelatePolicyEnum getByCodeStr(String codeStr) {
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
