/*
 * Enumerates how a meal gets marked as picked up: automatically on timeout, by the merchant, by
 * the customer, or through in-store verification, with a lookup by code.
 */
package com.ralrolia.saas.fulfill.common.enums.call;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum PickModeEnum {

    //**************************************
    //********* --- 取餐方式 --- *********
    //**************************************
    AUTO_PICK("AUTO_PICK", "超时自动"),
    MANUAL_PICK("MANUAL_PICK", "商家手动取餐"),
    CUSTOMER_PICK("CUSTOMER_PICK", "顾客手动取餐"),
    VERIFY_CODE_PICK("VERIFY_CODE_PICK", "顾客到店核销")
    ;
    private String code;

    private String desc;

    PickModeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }



    /**
     * Works like the other call enums: it compares each code with StringUtil.equals in declaration
     * order and returns null when nothing matches. For example, "AUTO_PICK" gives AUTO_PICK.
     */
    public static PickModeEnum getByCode(String code) {
        for (PickModeEnum value : PickModeEnum.values()) {
            if (StringUtil.equals(value.getCode(), code)) {
                return value;
            }
        }
        return null;
    }


    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
