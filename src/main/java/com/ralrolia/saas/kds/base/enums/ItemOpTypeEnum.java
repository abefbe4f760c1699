/*
 * Item operations: resuming a dish, urging a dish, refunding a side item and changing the quantity
 * of a weighed dish.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum ItemOpTypeEnum {

    /**
     * 起菜
     */
    RESUME_DISH("RESUME_DISH","起菜"),

    /**
     * 催菜
     */
    URGING_DISH("URGING_DISH","催菜"),


    /**
     * 退加料
     */
    REFUND_SIDE("REFUND_SIDE","退加料"),

    /**
     * 称重菜改数量
     */
    MODIFY_ITEM_NUM("MODIFY_ITEM_NUM","称重菜改数量"),

    /**
     * 未知操作
     */
    UNKNOWN("UNKNOWN","未知操作"),


    ;
    private String code;
    private String desc;

    ItemOpTypeEnum(String code,String desc){
        this.code=code;
        this.desc=desc;
    }

    public String getCode() {
        return code;
    }


    public String getDesc() {
        return desc;
    }

    public static ItemOpTypeEnum getByCode(String code){
        for(ItemOpTypeEnum value:values()){
            if(StringUtil.equals(code,value.getCode())){
                return value;
            }
        }
        // Any unmatched code maps to UNKNOWN, so getByCode never returns null and callers must
        // treat UNKNOWN as the catch-all.
        return UNKNOWN;
    }
}
