/*
 * Enumerates the operation types behind fulfillment changes, each with a code and description. Its
 * codes largely repeat BusinessSubTypeEnum, but it uses KDS_STROKE where that enum has KDS_FLOW.
 */
package com.ralrolia.saas.fulfill.common.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum FulfillOperateTypeEnum {
    CALL("CALL", "叫号"),
    PICK_MEAL("PICK_MEAL", "取餐"),
    SCAN_CODE("SCAN_CODE", "扫码"),
    TAKE_OUT_MAKE("TAKE_OUT_MAKE", "外卖制作完成"),
    KDS_STROKE("KDS_STROKE", "KDS划菜"),
    AUTO_DISH_MAKE("AUTO_DISH_MAKE", "菜品自动制作"),
    SYSTEM("SYSTEM", "系统自动完成"),
    POS_STROKE("POS_STROKE", "POS划菜"),
    POS_CANCEL_STROKE("POS_CANCEL_STROKE", "POS取消划菜"),;
    private String code;
    private String desc;
    FulfillOperateTypeEnum(String code,String desc){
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
     * Returns the first constant whose code StringUtil.equals reports as equal to the input, or
     * null when none does.
     */
    public static FulfillOperateTypeEnum getByCode(String code){
        for (FulfillOperateTypeEnum value : FulfillOperateTypeEnum.values()) {
            if(StringUtil.equals(value.getCode(),code)){
                return value;
            }
        }
        return null;
    }
}
