/*
 * Request to find a member by mobile number, optionally limited to one card template.
 */
package com.ralrolia.pos.promoprod.client.request.member;

import com.ralrolia.pos.promoprod.client.request.base.BasePromoRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class MemberQueryByMobilePromoRequest extends BasePromoRequest {
    /**
     * 可选 手机号
     */
    private String mobile;

    /**
     * 支持返回品牌会员
     */
    private boolean supportRealBrand;

    /**
     * Like supportRealBrand, this is false when the caller does not set it.
     */
    private boolean supportMultipleCards;

    /**
     * 卡模板ID
     */
    private String cardTemplateId;
}
