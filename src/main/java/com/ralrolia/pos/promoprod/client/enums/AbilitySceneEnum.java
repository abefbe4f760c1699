/*
 * Lists scene codes, each with a Chinese description, for card and member queries and operations;
 * the enum has no lookup method, so callers match by name or scan values() comparing getCode().
 */
package com.ralrolia.pos.promoprod.client.enums;

public enum AbilitySceneEnum {

    /**
     *  场景code和名称
     */
    DEFAULT_CARD_QUERY("DEFAULT_CARD_QUERY", "默认卡"),
    MEMBER_LOGIN_CARD_QUERY("MEMBER_LOGIN_CARD_QUERY", "会员登录"),

    PAY_CARD_QUERY("PAY_CARD_QUERY", "收银台-实体卡查询"),
    PAY_MEMBER_CARD_QUERY("PAY_MEMBER_CARD_QUERY", "收银台-会员卡"),
    BILL_CENTER_CARD_QUERY("BILL_CENTER_CARD_QUERY", "单据中心中心-储值流水"),
    MEMBER_CENTER_CARD_QUERY("MEMBER_CENTER_CARD_QUERY", "会员中心-实体卡查询"),
    MEMBER_CENTER_STORE_CARD_LIST_QUERY("MEMBER_CENTER_STORE_CARD_LIST_QUERY", "会员中心-储值卡列表查询"),
    CARD_CENTER_MEMBER_BIND_QUERY("CARD_CENTER_MEMBER_BIND_QUERY", "卡中心-实体卡售卡绑卡查询"),
    CARD_CENTER_QUERY("CARD_CENTER_QUERY", "卡中心-实体卡查询"),

    CART_CARD_QUERY("CART_CARD_QUERY", "购物车-实体卡查询"),
    TABLE_CARD_QUERY("TABLE_CARD_QUERY", "桌台-实体卡查询"),

    REGISTER_MEMBER("REGISTER_MEMBER", "会员注册"),
    MODIFY_MOBILE_PHONE_NUMBER("MODIFY_MOBILE_PHONE_NUMBER", "修改手机号"),

    MEMBER_LOGIN_QUERY_CART("MEMBER_LOGIN_QUERY_CART", "购物车-会员查询"),
    MEMBER_LOGIN_QUERY_MEMBER_CENTER("MEMBER_LOGIN_QUERY_MEMBER_CENTER", "会员中心-会员查询"),
    MEMBER_QUERY_RECHARGE_DESIRE("MEMBER_QUERY_RECHARGE_DESIRE", "会员中心-查询储值意愿"),

    MEMBER_CARD_ASSET_TRANS("MEMBER_CARD_ASSET_TRANS", "会员中心-卡资产转移"),


    MEMBER_CARD_QUERY("MEMBER_CARD_QUERY", "会员中心-权益卡查询"),
    MEMBER_CARD_ADD("MEMBER_CARD_ADD", "会员中心-权益卡开卡"),
    /**
     * Shares its description with MEMBER_CARD_ASSET_TRANS, so desc alone does not identify a
     * scene.
     */
    MEMBER_CARD_TRANS("MEMBER_CARD_TRANS", "会员中心-卡资产转移"),
    MEMBER_CARD_TRANS_REGISTER("MEMBER_CARD_TRANS_REGISTER", "会员中心-卡资产转移一键注册"),
    /**
     * The only constant whose code differs from its name: its code is MOBILE_POS_MEMBER_TO_STORE,
     * so valueOf on that code string would not find it.
     */
    MEMBER_TO_STORE("MOBILE_POS_MEMBER_TO_STORE", "会员中心-会员到店服务"),

    MEMBER_CENTER_CARD_EMPTY_SELL_CREATE_PHYSICAL_CARD("MEMBER_CENTER_CARD_EMPTY_SELL_CREATE_PHYSICAL_CARD", "会员中心-售卖空卡-创建实体卡"),
    ;

    private String code;

    private String desc;

    AbilitySceneEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * Enum constants are single shared instances, so setCode or setDesc changes the value seen by
     * every user of that constant for the rest of the run.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
