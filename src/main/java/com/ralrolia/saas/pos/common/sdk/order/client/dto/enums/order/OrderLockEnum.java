/*
 * Represents whether an order is locked as int codes, 1 for locked and 0 for unlocked, with lookup
 * from the code's string form.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum OrderLockEnum {
    LOCK_STATUS(1, "锁定状态"),
    UNLOCK_STATUS(0, "未锁定状态");


    private int code;

    private String desc;

    OrderLockEnum(int code, String desc) {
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
     * Compares the string with the decimal text of each int code. So "1" gives LOCK_STATUS, while
     * "01", " 1" or a blank string give null.
     */
    public static OrderLockEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (OrderLockEnum thisEnum : OrderLockEnum.values()) {
            if (code.equals(String.valueOf(thisEnum.getCode()))) {
                return thisEnum;
            }
        }

        return null;
    }

}
