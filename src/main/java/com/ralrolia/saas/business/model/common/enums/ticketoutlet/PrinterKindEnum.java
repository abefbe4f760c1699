/*
 * Three printer kinds keyed by integer codes 1 to 3, with lookup by code and two checks that
 * classify a whole list of kind codes. isLabelPrinter accepts a list made only of label kinds, and
 * isTicketPrinter accepts one made only of ticket or needle kinds. Both reject null, empty or
 * mixed lists.
 */
package com.ralrolia.saas.business.model.common.enums.ticketoutlet;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public enum PrinterKindEnum implements BaseEnum<Integer> {

    TICKET(1, "小票打印机"),
    LABEL(2, "标签打印机"),
    NEEDLE(3, "针式打印机"),
    ;

    /**
     * Primitive int: code() boxes it, and getByCode autoboxes it before Objects.equals compares by
     * value.
     */
    private final int code;
    private final String desc;

    PrinterKindEnum(int code, String desc) {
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

    public static PrinterKindEnum getByCode(Integer code) {
        PrinterKindEnum[] values = values();
        for (PrinterKindEnum value : values) {
            if (Objects.equals(value.code, code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * True only when every entry maps to LABEL; the first entry that is another kind, unknown or
     * null returns false, e.g. [2, 2] is true and [2, 1] is false.
     */
    public static boolean isLabelPrinter(List<Integer> types) {
        if (null == types || types.size()==0){
            return false;
        }
        for (Integer type : types) {
            if (Objects.equals(getByCode(type), LABEL)){
                continue;
            }
            return false;
        }
        return true;
    }

    /**
     * True only when every entry maps to TICKET or NEEDLE, e.g. [1, 3] is true and [1, 2] is
     * false; an unknown code gives null, which the list does not contain, so it also fails.
     */
    public static boolean isTicketPrinter(List<Integer> types) {
        if (null == types || types.size()==0){
            return false;
        }
        List<PrinterKindEnum> printerKinds = new ArrayList<>();
        printerKinds.add(TICKET);
        printerKinds.add(NEEDLE);
        for (Integer type : types) {
            if (printerKinds.contains(getByCode(type))){
                continue;
            }
            return false;
        }
        return true;
    }
}
