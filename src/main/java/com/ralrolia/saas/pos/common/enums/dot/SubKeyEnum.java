/*
 * Names business areas and modules, from table operations and ordering to payment, self-check and
 * the database, each with a code and a description, and resolves a code string to its constant.
 */
package com.ralrolia.saas.pos.common.enums.dot;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum SubKeyEnum {
    TABLE("TABLE", "桌台"),
    OPEN_TABLE("OPEN_TABLE", "开台"),
    MERGE_ORDER("MERGE_ORDER", "合单"),
    MODIFY_DINNER_NUM("MODIFY_DINNER_NUM", "修改就餐人数"),
    ADD_ITEM("ADD_ITEM", "加购"),
    DINNER_ORDER("DINNER_ORDER", "下单"),
    PLACE_ORDER("PLACE_ORDER", "点单"),
    CART("CART", "购物车"),
    SELL_OUT("SELL_OUT", "估清"),
    TEMP_COOKING_METHOD("TEMP_COOKING_METHOD", "临时做法"),
    ORDER_CENTER("ORDER_CENTER", "订单中心"),
    PAY("PAY", "支付模块"),
    CHECK("CHECK", "自检模块"),
    ACCOUNT("ACCOUNT", "账号模块"),
    ORDER_SYN("ORDER_SYN", "上翻模块"),
    DISCOUNT_ACCOUNT("DISCOUNT_ACCOUNT", "折扣账户"),
    DB("DB", "数据库"),
    OPEN_PLATFORM("OPEN_PLATFORM", "开放平台");

    /**
     * Matched exactly by getByCode; for every constant it equals the constant's name.
     */
    private String code;
    private String desc;

    SubKeyEnum(String code, String desc) {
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
     * Scans values() in order with a case-sensitive comparison; blank or unmatched input returns
     * null, so callers must check the result before using it.
     */
    public static SubKeyEnum getByCode(String code){
        if(StringUtil.isBlank(code)){
            return null;
        }
        for(SubKeyEnum thisEnum : SubKeyEnum.values()){
            if(thisEnum.getCode().equals(code)){
                return thisEnum;
            }
        }
        return null;
    }
}
