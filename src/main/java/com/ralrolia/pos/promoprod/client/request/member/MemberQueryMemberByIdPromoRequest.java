/*
 * Holds the parameters for looking up one member by channel customer id, with flags choosing what
 * extra data the reply carries, such as cards, active stored-value card count, opening store and
 * point rule.
 */
package com.ralrolia.pos.promoprod.client.request.member;

import com.ralrolia.pos.promoprod.client.request.base.BasePromoRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class MemberQueryMemberByIdPromoRequest extends BasePromoRequest {
    //渠道会员id
    private String customerId;
    private Boolean needCards;//实体卡片信息
    private Boolean needActivePayCardNum;//需要返回激活的储值属性卡数量
    private Boolean needOpenShopInfo;//是否需要返回会员开卡门店
    /**
     * Primitive, so it defaults to false, whereas the Boolean flags above stay null when unset.
     */
    private boolean supportRealBrand;//实时品牌隔离
    /**
     * 是否支持支持多卡，支持多卡与supportRealBrand同时开启
     */
    private boolean supportMultipleCards;
    /**
     * 指定卡号
     */
    private String cardId;

    private Boolean needPointRule;

    /**
     * 登录类型
     */
    private String memberLoginTypeSource;

    /**
     * 需要查询的账户类型 payCard（储值卡）/giftCard（礼品卡）/defaultCard（会员卡）
     * null：查询全部类型账户
     */
    private List<String> queryAssetsTypeList;

}
