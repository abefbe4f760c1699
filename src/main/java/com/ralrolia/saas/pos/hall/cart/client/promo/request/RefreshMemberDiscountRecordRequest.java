/*
 * With callSuper false and no own fields, Lombok's equals treats any two instances of this class
 * as equal.
 */
package com.ralrolia.saas.pos.hall.cart.client.promo.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class RefreshMemberDiscountRecordRequest extends CartBaseRequest {
}
