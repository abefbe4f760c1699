/*
 * Splits order notes into two groups, memos and reasons. OrderNoteTypeEnum tags each note type
 * with one of these groups, and OrderNoteTerminalEnum maps each group to the terminals it reaches.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * 订单备注或理由分组
 *
 */
public enum OrderNoteGroupEnum implements BaseEnum<String> {

    /**
     * 订单备注 分组
     */
    MEMO("MEMO", "订单备注"),
    /**
     * 订单理由 分组
     */
    REASON("REASON", "订单理由");

    private final String code;
    private final String desc;

    OrderNoteGroupEnum(String code, String desc) {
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
     * Does a linear match on code(), so null or unknown input returns null.
     */
    public static OrderNoteGroupEnum getByCode(String code){
        OrderNoteGroupEnum[] orderNoteGroupEnums = values();
        for (OrderNoteGroupEnum element : orderNoteGroupEnums) {
            if (element.code().equals(code)){
                return element;
            }
        }
        return null;
    }
}
