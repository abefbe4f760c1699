/*
 * Maps scene codes for the cart page, checkout page and order center page to constants, and toEnum
 * turns a code string back into its constant.
 */
package com.ralrolia.saas.pos.hall.cart.client.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum  SceneCodeEnum {
    CART("CART", "购物车页面"),
    PAY("PAY", "结算页"),
    ORDER_CENTER("ORDER_CENTER", "订单中心页"),
    ;
    private String code;
    private String message;

    private SceneCodeEnum(String code, String message){
        this.code = code;
        this.message = message;
    }

    /**
     * Scans values() in declaration order, so "PAY" gives PAY, while blank or unknown codes give
     * null and callers must check for it.
     */
    public static SceneCodeEnum toEnum(String code){
        if(StringUtil.isBlank(code)){
            return null;
        }
        for(SceneCodeEnum value: SceneCodeEnum.values()){
            if(StringUtil.equals(value.code, code)){
                return value;
            }
        }
        return null;
    }

    public String getCode(){
        return this.code;
    }

    public String getMessage(){
        return this.message;
    }


}
