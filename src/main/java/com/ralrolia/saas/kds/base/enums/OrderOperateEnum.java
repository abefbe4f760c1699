/*
 * Order-level operations such as creating, voiding, refunding, merging and changing tables, plus
 * item-level refunds, moves, splits and strokes, each with a code and a label.
 */
package com.ralrolia.saas.kds.base.enums;

/**
 *  Order 级别的操作
 */
public enum OrderOperateEnum {

    /**
     * The code is "CREATE_ORDER", the reverse of the constant name ORDER_CREATE, so lookups must
     * use the code.
     */
    ORDER_CREATE("CREATE_ORDER", "创单&加菜"),

    ORDER_INVALID("ORDER_INVALID", "订单作废"),

    ORDER_REFUND("ORDER_REFUND", "退单"),

    ORDER_MODIFY("ORDER_MODIFY", "改单"),

    ORDER_MERGE("ORDER_MERGE", "合单"),

    ORDER_REPAY("ORDER_REPAY", "订单反结账"),

    CHANGE_TABLE("CHANGE_TABLE", "换桌"),

    ITEM_REFUND("ITEM_REFUND", "退菜"),

    ITEM_REVOKE_REFUND("ITEM_REVOKE_REFUND", "撤销退菜"),

    ITEM_MOVE("ITEM_MOVE", "移菜"),

    ITEM_DIVIDE("ITEM_DIVIDE", "拆行"),

    ITEM_MODIFY("ITEM_MODIFY", "改菜"),

    ITEM_STROKE("ITEM_STROKE", "划菜"),

    /**
     * 联台桌合并
     */
    JOIN_ORDER_MERGE("JOIN_ORDER_MERGE", "联台单合并"),

    /**
     * 履约通知
     */
    KDS_NOTIFY("KDS_NOTIFY", "履约通知"),

    /**
     * KPOS 划菜
     */
    FINISH_DISH("FINISH_DISH", "KPOS划菜"),

    /**
     * KPOS 划菜，取消划菜
     */
    CANCEL_FINISH_DISH("CANCEL_FINISH_DISH", "KPOS取消划菜"),
    ;

    private String code;

    private String desc;

    OrderOperateEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }


    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * An instance method, so it is called on any constant and ignores the receiver. String.equals
     * is exact and case-sensitive, and a null argument matches nothing, giving null.
     */
    public OrderOperateEnum getByCode(String code) {
        for (OrderOperateEnum operateEnum : OrderOperateEnum.values()) {
            if (operateEnum.getCode().equals(code)) {
                return operateEnum;
            }
        }
        return null;
    }
}
