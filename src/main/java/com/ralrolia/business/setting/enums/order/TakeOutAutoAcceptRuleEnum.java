/*
 * Lists the takeout auto-accept rules, either accepting every order or leaving high-priced orders
 * to manual acceptance, with a lookup by code.
 */
package com.ralrolia.business.setting.enums.order;

public enum TakeOutAutoAcceptRuleEnum {
    ALL_AUTO_ACCEPT_ORDER("ALL_AUTO_ACCEPT_ORDER", "全部自动接单"),
    HIGH_PRICE_ORDER_MANUAL("HIGH_PRICE_ORDER_MANUAL", "高价订单手动接单");
    private final String code;
    private final String desc;

    TakeOutAutoAcceptRuleEnum(String code, String desc) {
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
     * Returns null for a null code before looping, and null again when no constant's code matches
     * exactly.
     */
    public static TakeOutAutoAcceptRuleEnum getByCode(String code){
        if(code==null){
            return null;
        }
        for(TakeOutAutoAcceptRuleEnum value: TakeOutAutoAcceptRuleEnum.values()){
            if(value.code.equals(code)){
                return value;
            }
        }
        return null;
    }
}
