/*
 * Carries only what CartBaseRequest holds; with callSuper set, two instances are equal exactly
 * when the parent's equals agrees.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.order;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class CartQueryCloudOrderNoRequest extends CartBaseRequest {
}
