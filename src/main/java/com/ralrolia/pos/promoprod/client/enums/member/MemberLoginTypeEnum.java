/*
 * Names the ways a member can be looked up at login, each with a code equal to its constant name
 * and a Chinese description; of turns an incoming string into a constant and rejects anything it
 * cannot match.
 */
package com.ralrolia.pos.promoprod.client.enums.member;

import com.ralrolia.saas.pos.common.util.StringUtil;

import java.util.Arrays;
import java.util.Objects;

/**
 * 会员登录类型
 */
public enum MemberLoginTypeEnum {
    QUERY_BY_MOBILE("QUERY_BY_MOBILE", "通过手机号查询"),
    QUERY_BY_ID("QUERY_BY_ID", "通过会员id查询"),
    QUERY_BY_CARD_NO("QUERY_BY_CARD_NO", "通过卡号查询"),
    QUERY_BY_PHY_CARD_OUTER_NO("QUERY_BY_PHY_CARD_OUTER_NO", "通过实体卡外卡号查询"),
    QUERY_BY_ENCRYPT_CODE("QUERY_BY_ENCRYPT_CODE", "加密串"),
    QUERY_BY_CARD_ID("QUERY_BY_CARD_ID", "通过卡ID查询"),
    QUERY_BY_CODE_ORG("QUERY_BY_CODE_ORG", "扫码查询会员"),

    QUERY_BY_PAY_CODE("QUERY_BY_PAY_CODE", "扫微信码登录会员"),

    QUERY_BY_ALIPAY_CODE("QUERY_BY_ALIPAY_CODE", "扫支付宝码登录会员"),

    QUERY_BY_ALIPAY_UID("QUERY_BY_ALIPAY_UID", "蜻蜓刷脸登录会员"),
    QUERY_BY_KEY_SEARCH("QUERY_BY_KEY_SEARCH", "模糊搜索登陆");


    private String code;
    private String desc;

    MemberLoginTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }


    /**
     * Enum constants are shared singletons, so either setter changes the value for every user of
     * that constant across the JVM.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public static MemberLoginTypeEnum of(String loginType) {
        // Blank or null input fails fast with the same IllegalArgumentException the unmatched case
        // raises.
        if (StringUtil.isBlank(loginType)) {
            throw new IllegalArgumentException("不支持的登录类型：" + loginType);
        }
        // Compares against name() exactly, so "QUERY_BY_CARD_NO" resolves while "query_by_card_no"
        // throws; this lookup never returns null.
        return Arrays.stream(MemberLoginTypeEnum.values())
                .filter(type -> Objects.equals(type.name(), loginType))
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException("不支持的登录类型：" + loginType));
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
