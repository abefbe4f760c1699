/*
 * Enumerates the operations that record a reason, such as refunds, discounts and table memos, each
 * carrying a string code, a numeric type and a description; getByCode resolves a code to its
 * operation.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.pos.common.util.StringUtil;

/***
* @Name: ReasonOperateType.java
*/
public enum ReasonOperateType {

    //@formatter:off
    FULL_REFUND_ORDER("FULL_REFUND_ORDER",           2,  "全单退"),
    RETURN_DISH("RETURN_DISH",                       3,  "退菜"),

    REVERSE_ORDER("REVERSE_ORDER",                   4,  "反结账"),

    ABOLISH("ABOLISH",                               5,  "作废"),
    REJECT("REJECT",                                 7,  "拒绝"),
    ORDER_FREE("ORDER_FREE",                         9,  "免单"),

    ORDER_DISCOUNT("ORDER_DISCOUNT",                 14,  "整单折扣"),
    ORDER_ITEM_FREE("ORDER_ITEM_FREE",               15,  "赠送菜品"),
    ORDER_REDUCE_FEE("ORDER_REDUCE_FEE",             17,  "整单让价"),

    ORDER_ITEM_DISCOUNT("ORDER_ITEM_DISCOUNT",        18,  "单品折扣"),
    ORDER_ITEM_REDUCE_FEE("ORDER_ITEM_REDUCE_FEE",    19,  "单品让价"),
    TABLE_MEMO("TABLE_MEMO",                          20,  "桌台备注"),

    ;

    //@formatter:on

    private String code;

    private String desc;

    /**
     * The type numbers are not contiguous (2, 3, 4, 5, 7, 9, 14, 15, 17 to 20), and no method here
     * finds a constant by type.
     */
    private int type;

    ReasonOperateType(String code, int type, String desc) {
        this.code = code;
        this.desc = desc;
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public int getType() {
        return type;
    }

    public static ReasonOperateType getByCode(String code) {

        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (ReasonOperateType v : values()) {
            // Calls equals on the constant's code, so a non-blank input must match exactly and
            // case-sensitively; no match returns null.
            if (v.code.equals(code)) {
                return v;
            }
        }

        return null;
    }
}
