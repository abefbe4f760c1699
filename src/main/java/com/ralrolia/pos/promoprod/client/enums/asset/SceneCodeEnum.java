/*
 * Names the calling scenes, covering payment, applet cart and order-confirm pages, and POS
 * variants. Each scene has a code equal to its constant name and a description. getByCode turns an
 * incoming code string back into a constant.
 */
package com.ralrolia.pos.promoprod.client.enums.asset;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum SceneCodeEnum {
    SAAS_PAYMENT("SAAS_PAYMENT","SAAS收单"),
    /**
     * 麦当劳
     */
    MC_DONALD("MC_DONALD","麦当劳"),
    /**
     * SaaS小程序相关
     */
    SAAS_APPLET_CARTS("SAAS_APPLET_CARTS","SAAS小程序购物车"),
    SAAS_APPLET_ORDER_CONFIRM("SAAS_APPLET_ORDER_CONFIRM","SAAS小程序填写订单页"),
    SAAS_APPLET_CARTS_SNACK("SAAS_APPLET_CARTS_SNACK", "SAAS小程序购物车快餐"),
    SAAS_APPLET_ORDER_CONFIRM_SNACK("SAAS_APPLET_ORDER_CONFIRM_SNACK", "SAAS小程序填写订单页快餐"),
    SAAS_APPLET_CARTS_DINNER("SAAS_APPLET_CARTS_DINNER", "SAAS小程序购物车正餐"),
    SAAS_APPLET_ORDER_CONFIRM_DINNER("SAAS_APPLET_ORDER_CONFIRM_DINNER", "SAAS小程序填写订单页正餐"),
    POS("POS", "POS"),
    SAAS_KPOS_ORDER_CONFIRM_SNACK("SAAS_KPOS_ORDER_CONFIRM_SNACK","KPOS快餐在线填写订单页"),
    SAAS_KPOS_ORDER_CONFIRM_DINNER("SAAS_KPOS_ORDER_CONFIRM_DINNER","KPOS正餐在线填写订单页"),
    KPOS("KPOS", "KPOS"),
    ;

    private String code;
    private String desc;

    public String getDesc() {
        return this.desc;
    }

    SceneCodeEnum(String code,String desc){
        this.code = code;
        this.desc = desc;
    }

    public String getCode(){
        return code;
    }

    /**
     * Returns null when StringUtil.isBlank reports the code blank or when no constant matches.
     * Matching is exact and case-sensitive, so "pos" does not resolve to POS while "POS" does.
     */
    public static SceneCodeEnum getByCode(String code){
        if(StringUtil.isBlank(code))
            return null;
        for(SceneCodeEnum thisEnum : SceneCodeEnum.values()){
            if(code.equals(thisEnum.getCode()))
                return thisEnum;
        }
        return null;
    }
}
