/*
 * Catalogues each kind of order memo or reason. Each kind pairs its code and description with the
 * OrderNoteGroupEnum group it belongs to, its default SwitchEnum state and an Integer reason type.
 * Callers can resolve a type from its code or collect every type in a group. getListByNoteGroup
 * filters on the group set here, while the terminals a group reaches are defined in
 * OrderNoteTerminalEnum.
 */
package com.ralrolia.saas.business.model.common.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单备注或理由
 *
 */
public enum OrderNoteTypeEnum implements BaseEnum<String> {

    /**
     * 整单备注
     */
    FULL_ORDER_MEMO("FULL_ORDER_MEMO", "整单备注", OrderNoteGroupEnum.MEMO,SwitchEnum.OFF,null),
    /**
     * 订单作废理由
     */
    ORDER_INVALID_REASON("ORDER_INVALID_REASON", "订单作废理由", OrderNoteGroupEnum.REASON,SwitchEnum.ON,4),
    /**
     * 订单退货理由
     */
    ORDER_RETURN_REASON("ORDER_RETURN_REASON", "订单退货理由", OrderNoteGroupEnum.REASON,SwitchEnum.ON,8),
    /**
     * 订单挂账理由
     */
    ORDER_STAY_ACCOUNT_REASON("ORDER_STAY_ACCOUNT_REASON", "订单挂账理由", OrderNoteGroupEnum.REASON,SwitchEnum.ON,9),
    /**
     * 订单拒绝理由
     */
    ORDER_REFUSE_REASON("ORDER_REFUSE_REASON", "订单拒绝理由", OrderNoteGroupEnum.REASON,SwitchEnum.OFF,1),
    /**
     * 订单退菜理由
     */
    ORDER_RETREAT_REASON("ORDER_RETREAT_REASON", "订单退菜理由", OrderNoteGroupEnum.REASON,SwitchEnum.OFF,3),
    /**
     * 订单反结账理由
     */
    ORDER_REPAY_REASON("ORDER_REPAY_REASON", "订单反结账理由", OrderNoteGroupEnum.REASON,SwitchEnum.OFF,5),
    /**
     * 订单免单理由
     */
    ORDER_FREE_REASON("ORDER_FREE_REASON", "订单免单理由", OrderNoteGroupEnum.REASON,SwitchEnum.OFF,7),
    /**
     * 单菜品免单理由
     */
    SINGLE_DISH_FREE_REASON("SINGLE_DISH_FREE_REASON", "单菜品免单理由", OrderNoteGroupEnum.REASON,SwitchEnum.OFF,6),

    /**
     * 整单折扣理由
     */
    WHOLE_ORDER_DISCOUNT_REASON("WHOLE_ORDER_DISCOUNT_REASON", "整单折扣理由", OrderNoteGroupEnum.REASON,SwitchEnum.OFF,51),

    /**
     * 单品折扣理由
     */
    SINGLE_DISH_DISCOUNT_REASON("SINGLE_DISH_DISCOUNT_REASON", "单品折扣理由", OrderNoteGroupEnum.REASON,SwitchEnum.OFF,52),

    /**
     * 撤销服务费理由
     */
    CANCEL_SERVICE_FEE_REASON("CANCEL_SERVICE_FEE_REASON", "撤销服务费理由", OrderNoteGroupEnum.REASON,SwitchEnum.OFF,53),

    /**
     * 在线支付退款理由
     */
    ONLINE_PAYMENT_REFUND_REASON("ONLINE_PAYMENT_REFUND_REASON", "在线支付退款理由", OrderNoteGroupEnum.REASON,SwitchEnum.OFF,54),
    ;

    private final String code;
    private final String desc;
    /**
     * 分组
     */
    private OrderNoteGroupEnum noteGroup;
    /**
     * 默认的开关状态
     */
    private SwitchEnum defaultSwitch;
    /**
     * 理由类型
     */
    private Integer kryReasonType;

    /**
     * Only FULL_ORDER_MEMO passes null for the reason type. Every other constant is in the REASON
     * group and passes a distinct integer. Only the invalid, return and stay-account reasons
     * default to ON.
     */
    OrderNoteTypeEnum(String code, String desc, OrderNoteGroupEnum noteGroup, SwitchEnum defaultSwitch, Integer kryReasonType) {
        this.code = code;
        this.desc = desc;
        this.noteGroup = noteGroup;
        this.defaultSwitch = defaultSwitch;
        this.kryReasonType = kryReasonType;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    public OrderNoteGroupEnum getNoteGroup() {
        return noteGroup;
    }

    /**
     * Returns null for FULL_ORDER_MEMO, so callers must check for null before unboxing the value
     * to an int, or the unboxing throws.
     */
    public Integer getKryReasonType() {
        return kryReasonType;
    }

    public SwitchEnum getDefaultSwitch() {
        return defaultSwitch;
    }

    /**
     * Returns the first constant whose code equals the argument, or null for null or unknown
     * input.
     */
    public static OrderNoteTypeEnum getByCode(String code){
        OrderNoteTypeEnum[] orderNoteTypeEnums = values();
        for (OrderNoteTypeEnum element : orderNoteTypeEnums) {
            if (element.code().equals(code)){
                return element;
            }
        }
        return null;
    }

    /**
     * Builds a new list on each call and keeps declaration order. For example, MEMO yields just
     * FULL_ORDER_MEMO and REASON yields the other twelve constants. A null group yields an empty
     * list, because every constant has a non-null group.
     */
    public static List<OrderNoteTypeEnum> getListByNoteGroup(OrderNoteGroupEnum noteGroup) {
        List<OrderNoteTypeEnum> result = new ArrayList<>();
        for (OrderNoteTypeEnum element : values()) {
            if (element.noteGroup == noteGroup) {
                result.add(element);
            }
        }
        return result;
    }
}
