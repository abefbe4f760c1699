/*
 * Names the stages of order initialisation, in progress, done and failed, each with a code and
 * description, and getByCode maps a stored code back to its stage.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 订单初始化状态
 */
public enum OrderInitStateEnum {

    ORDER_INIT_ING("ORDER_INIT_ING", "初始化中"),

    ORDER_INIT_DONE("ORDER_INIT_DONE", "初始化完成"),

    ORDER_INIT_ERROR("ORDER_INIT_ERROR", "初始化出错"),

            ;
    private String code;
    private String desc;

    OrderInitStateEnum(String code, String desc) {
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
     * Returns null for a blank or unknown code, so null is distinct from all three stages,
     * including ORDER_INIT_ERROR.
     */
    public static OrderInitStateEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (OrderInitStateEnum thisEnum : OrderInitStateEnum.values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }
        return null;
    }
}
