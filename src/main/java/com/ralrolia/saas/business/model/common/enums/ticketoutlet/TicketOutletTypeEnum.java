/*
 * Defines the three ticket outlet types, each with an integer code, a description, the set of
 * printer kind codes it accepts and a sort position. The sort order differs from code order:
 * CASHIER sorts first with 1, BACK_KITCHEN second and LABEL third. Codes resolve back to constants
 * from an Integer or from a numeric string, and null is returned when nothing matches.
 */
package com.ralrolia.saas.business.model.common.enums.ticketoutlet;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;
import lombok.Getter;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * 出票口类型
 */
public enum TicketOutletTypeEnum implements BaseEnum<Integer> {
    BACK_KITCHEN(1, "后厨出票口", newHashSet(PrinterKindEnum.TICKET.code(), PrinterKindEnum.NEEDLE.code()), 2),
    CASHIER(2, "收银出票口", newHashSet(PrinterKindEnum.TICKET.code(), PrinterKindEnum.NEEDLE.code()), 1),
    LABEL(3, "标签出票口", newHashSet(PrinterKindEnum.LABEL.code()), 3),
    ;

    private final int code;
    private final String desc;
    /**
     * 出票口支持的打印机类型
     */
    @Getter
    private final Set<Integer> printerKinds;
    /**
     * 顺序
     */
    @Getter
    private final int sort;

    TicketOutletTypeEnum(Integer code, String desc, Set<Integer> printerKinds, int sort) {
        this.code = code;
        this.desc = desc;
        this.printerKinds = printerKinds;
        this.sort = sort;
    }

    @Override
    public Integer code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * e.code is an int that gets boxed for Objects.equals, so a null code fails to match and
     * yields null.
     */
    public static TicketOutletTypeEnum getByCode(Integer code) {
        TicketOutletTypeEnum[] enums = TicketOutletTypeEnum.values();
        for (TicketOutletTypeEnum e : enums) {
            if (Objects.equals(e.code, code)) {
                return e;
            }
        }
        return null;
    }

    /**
     * Same null-on-failure contract as the Integer lookup: null or unparseable text gives null.
     */
    public static TicketOutletTypeEnum getByCodeStr(String codeStr) {
        if (null == codeStr) {
            return null;
        }
        int code;
        try {
            code = Integer.parseInt(codeStr);
        } catch (Exception e) {
            return null;
        }
        return getByCode(code);
    }
    /**
     * Called from the constant initializers above, so it must not read static fields, which are
     * not yet set at that point. Duplicate kinds collapse into one entry.
     */
    private static <E> HashSet<E> newHashSet(E ...elements) {
        HashSet<E> set = new HashSet<>(elements.length);
        Collections.addAll(set, elements);
        return set;
    }
}
