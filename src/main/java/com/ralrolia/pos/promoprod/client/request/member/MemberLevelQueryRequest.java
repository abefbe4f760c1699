/*
 * Request for a member's level, filtered by brand and card template.
 */
package com.ralrolia.pos.promoprod.client.request.member;

import com.ralrolia.pos.promoprod.client.request.base.BasePromoRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class MemberLevelQueryRequest extends BasePromoRequest {

    private String brandId;
    /**
     * Primitive, so it reads false unless set.
     */
    private boolean supportMultipleCards;
    private String cardTemplateId;
}
