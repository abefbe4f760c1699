/*
 * A BasePromoRequest subtype declaring no fields; callSuper makes generated equals and toString
 * cover the inherited state.
 */
package com.ralrolia.pos.promoprod.client.request.member;

import com.ralrolia.pos.promoprod.client.request.base.BasePromoRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class MemberQueryRechargeIntentionRequest extends BasePromoRequest {
}
