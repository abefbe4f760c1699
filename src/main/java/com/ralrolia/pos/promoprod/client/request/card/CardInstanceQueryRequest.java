/*
 * Extends BasePromoRequest without adding fields; generated equals, hashCode and toString include
 * the superclass's results too.
 */
package com.ralrolia.pos.promoprod.client.request.card;

import com.ralrolia.pos.promoprod.client.request.base.BasePromoRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class CardInstanceQueryRequest extends BasePromoRequest {
}
