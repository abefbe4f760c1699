/*
 * Request to find a member by a code token, with flags for returning brand members and multiple
 * cards.
 */
package com.ralrolia.pos.promoprod.client.request.member;

import com.ralrolia.pos.promoprod.client.request.base.BasePromoRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Both flags are primitive and default to false.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MemberQueryByCodePromoRequest extends BasePromoRequest {
    /**
     * codeToken
     */
    private String codeToken;

    /**
     * 支持返回品牌会员
     */
    private boolean supportRealBrand;

    /**
     * 支持多卡查询
     */
    private boolean supportMultipleCards;
}
