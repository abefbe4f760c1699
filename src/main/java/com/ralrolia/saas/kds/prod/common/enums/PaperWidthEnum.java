/*
 * Receipt paper widths 80, 76 and 58, keyed by their number, each with a label.
 */
package com.ralrolia.saas.kds.prod.common.enums;

public enum PaperWidthEnum {
    TICKET_80(80, "80纸张" ),
    TICKET_76(76, "76纸张" ),
    TICKET_58(58, "58纸张" ),
    ;

    private final Integer code;
    private final String desc;

    PaperWidthEnum (Integer code, String desc  ) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * getCode returns an int, which equals boxes back to Integer for the comparison. For example,
     * 58 gives TICKET_58, while null or 60 gives null.
     */
    public static PaperWidthEnum getByCode(Integer code ) {
        if (code == null) {
            return null;
        }
        for (PaperWidthEnum value : PaperWidthEnum.values()) {
            if (code.equals(value.getCode())) {
                return value;
            }
        }
        return null;
    }

}
