/*
 * Four bare query categories with no fields; each is identified only by its constant name.
 */
package com.ralrolia.pos.promoprod.client.enums.member;

public enum QueryTypeEnum {
    /**
     * 查询会员基本信息
     */
    CUSTOM,

    /**
     * 查询积分
     */
    POINT,

    /**
     * 查询卡券
     */
    VOUCHER,

    /**
     * 查询会员卡
     */
    BENEFIT_CARD,
    ;

}
