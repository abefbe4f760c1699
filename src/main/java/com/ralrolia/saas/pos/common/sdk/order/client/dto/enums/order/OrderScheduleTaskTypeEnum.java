/*
 * Kinds of scheduled order tasks, here delayed printing for takeaway and self-pickup orders, with
 * lookup from a code string.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum OrderScheduleTaskTypeEnum {
    TAKE_AWAY_DELAY_PRINT("TAKE_AWAY_DELAY_PRINT", "外卖延时打印"),
    SELF_PICK_DELAY_PRINT("SELF_PICK_DELAY_PRINT", "自提延时打印"),
    ;

    private String code;
    private String desc;

    OrderScheduleTaskTypeEnum(String code, String desc) {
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
     * Blank codes return null before the loop. The constant's code is the receiver of equals, so
     * matching is exact and case-sensitive, and unknown codes also give null.
     */
    public static OrderScheduleTaskTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (OrderScheduleTaskTypeEnum v : OrderScheduleTaskTypeEnum.values()) {
            if (v.code.equals(code)) {
                return v;
            }
        }
        return null;
    }
}
