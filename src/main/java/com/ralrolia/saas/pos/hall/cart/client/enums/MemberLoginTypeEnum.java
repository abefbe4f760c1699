/*
 * Enumerates the twelve ways a member can be looked up and logged in: by mobile, ids, card
 * numbers, scanned payment or coupon codes, face scan, keyword search or an encrypted string. Each
 * code equals its constant name and no code-to-constant lookup is defined, so Enum.valueOf on a
 * code yields the constant as long as setCode has not changed it.
 */
package com.ralrolia.saas.pos.hall.cart.client.enums;

/**
 * <p>Description: 登录会员类型</p>
 */
public enum MemberLoginTypeEnum {
    /** 手机号-会员账号 */
    QUERY_BY_MOBILE("QUERY_BY_MOBILE", "通过手机号查询"),
    /** 会员id */
    QUERY_BY_ID("QUERY_BY_ID", "通过会员id查询"),
    /** 会员卡号 */
    QUERY_BY_CARD_NO("QUERY_BY_CARD_NO", "通过卡号查询"),
    /** 会员卡id */
    QUERY_BY_CARD_ID("QUERY_BY_CARD_ID", "通过卡ID查询"),
    /** 扫码查询会员 */
    QUERY_BY_CODE_ORG("QUERY_BY_CODE_ORG", "扫码查询会员"),
    /** 微信支付码登录会员 */
    QUERY_BY_PAY_CODE("QUERY_BY_PAY_CODE", "扫微信支付码登录会员"),
    /** 支付宝码登录会员 */
    QUERY_BY_ALIPAY_CODE("QUERY_BY_ALIPAY_CODE", "扫支付宝码登录会员"),
    /** 蜻蜓刷脸登录会员 */
    QUERY_BY_ALIPAY_UID("QUERY_BY_ALIPAY_UID", "蜻蜓刷脸登录会员"),
    /** 优惠券码登录会员 */
    QUERY_BY_VOURCHER_ID("QUERY_BY_VOURCHER_ID", "扫优惠券登录会员"),
    /** 搜索会员 */
    QUERY_BY_KEY_SEARCH("QUERY_BY_KEY_SEARCH", "搜索登录会员"),
    /** 通过实体卡外卡号查询 */
    QUERY_BY_PHY_CARD_OUTER_NO("QUERY_BY_PHY_CARD_OUTER_NO", "通过实体卡外卡号查询"),
    /** 通过加密串查询 */
    QUERY_BY_ENCRYPT_CODE("QUERY_BY_ENCRYPT_CODE", "通过加密串查询"),
    ;
    private String code;
    private String desc;

    MemberLoginTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * Reassigns the code on the shared constant, which every user of that constant then sees.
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
