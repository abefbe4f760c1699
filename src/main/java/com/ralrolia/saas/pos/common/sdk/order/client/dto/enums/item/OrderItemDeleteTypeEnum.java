/*
 * Records why an order item was deleted, keyed by string code. The reasons are moving it to
 * another order or batch, or voiding a split side-item line.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum OrderItemDeleteTypeEnum {

    MOVE_TO_OTHER_ORDER("MOVE_TO_OTHER_ORDER", "移菜导致的删除"),
    MOVE_TO_OTHER_BATCH("MOVE_TO_OTHER_BATCH", "挪批次导致的删除"),
    RETURN_SIDE_ITEM("RETURN_SIDE_ITEM", "退加料拆行作废"),
    ;

    private String code;
    private String desc;

    OrderItemDeleteTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * Each enum constant is a single shared instance. Calling a setter changes the value for every
     * user of that constant and changes what getByCode matches afterward.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Blank input returns null. Otherwise the code is matched exactly against each constant's
     * current code.
     */
    public static OrderItemDeleteTypeEnum getByCode(String code){
        if(StringUtil.isBlank(code)){
            return null;
        }
        for (OrderItemDeleteTypeEnum thisEnum : OrderItemDeleteTypeEnum.values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }
        return null;
    }
}
