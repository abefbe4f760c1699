/*
 * Lists the kinds of POS command, each with a display text, and looks one up from its constant
 * name.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.request.ops;

public enum PosCmdTypeEnum {

    DATAFIX("数据修复"),


    ORDERSYN("订单上翻"),

    DATASYN("数据同步"),

    ;


    String desc;


    /**
     * The match is on the constant name, not on desc, and is case-sensitive; an unknown or null
     * name returns null.
     */
    public static PosCmdTypeEnum getType(String name){
        for (PosCmdTypeEnum fixTypeEnum : PosCmdTypeEnum.values()) {
            if(fixTypeEnum.name().equals(name)){
                return fixTypeEnum;
            }
        }
        return null;
    }
    PosCmdTypeEnum(String desc) {
        this.desc = desc;
    }


}
