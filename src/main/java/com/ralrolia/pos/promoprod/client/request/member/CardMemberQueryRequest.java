/*
 * Request for a keyword search over card members, adding a keyword type, a card template and a
 * size limit to the base promo request fields.
 */
package com.ralrolia.pos.promoprod.client.request.member;

import com.ralrolia.pos.promoprod.client.request.base.BasePromoRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CardMemberQueryRequest extends BasePromoRequest {

    // keyword
    private String keyword;

    // cardTemplateId
    private String cardTemplateId;

    // kwTypeMOBILE支持前6/后6查询
    private String kwType;

    private Integer maxSize;
}
