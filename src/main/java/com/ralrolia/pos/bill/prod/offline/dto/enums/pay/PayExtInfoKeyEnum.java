/*
 * Keys for extra payment details that record which items a member's benefits apply to. It does not
 * implement BaseEnum and exposes getKey instead of getCode.
 */
package com.ralrolia.pos.bill.prod.offline.dto.enums.pay;

public enum PayExtInfoKeyEnum {

    MEMBER_ASSOCIATE_ALL_ITEM("MEMBER_ASSOCIATE_ALL_ITEM", "会员是否是全部商品可用"),
    MEMBER_ASSOCIATE_ORDER_ITEM("MEMBER_ASSOCIATE_ORDER_ITEM", "会员是否当前订单全部商品可用"),
    ;

    private final String key;
    private final String desc;

    PayExtInfoKeyEnum(String key, String desc) {
        this.key = key;
        this.desc = desc;
    }

    public String getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Matches on the key field; null or unknown input returns null.
     */
    public static PayExtInfoKeyEnum getByCode(String key) {
        for(PayExtInfoKeyEnum value : PayExtInfoKeyEnum.values()) {
            if(value.getKey().equals(key)) {
                return value;
            }
        }
        return null;
    }


}
