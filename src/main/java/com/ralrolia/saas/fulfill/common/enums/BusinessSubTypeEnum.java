/*
 * Enumerates business sub-types, each pairing a stored code with a Chinese description; getByCode
 * maps a code back to its constant.
 */
package com.ralrolia.saas.fulfill.common.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum BusinessSubTypeEnum {
    CALL("CALL", "叫号"),
    PICK_MEAL("PICK_MEAL", "取餐"),
    SCAN_CODE("SCAN_CODE", "扫码"),
    TAKE_OUT_MAKE("TAKE_OUT_MAKE", "外卖制作完成"),
    AUTO_DISH_MAKE("AUTO_DISH_MAKE", "菜品制作"),
    KDS_FLOW("KDS_FLOW", "KDS工序"),
    SYSTEM("SYSTEM", "系统自动完成"),
    POS_STROKE("POS_STROKE", "POS划菜"),
    POS_CANCEL_STROKE("POS_CANCEL_STROKE", "POS取消划菜");


    private String code;
    private String desc;
    BusinessSubTypeEnum(String code,String desc){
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
     * Scans values() in declaration order and compares each code with StringUtil.equals, returning
     * the first match, or null when no constant carries the code, so callers must handle null.
     */
    public static  BusinessSubTypeEnum getByCode(String code){
        for (BusinessSubTypeEnum value : BusinessSubTypeEnum.values()) {
            if(StringUtil.equals(value.getCode(),code)){
                return value;
            }
        }
        return null;
    }
}
