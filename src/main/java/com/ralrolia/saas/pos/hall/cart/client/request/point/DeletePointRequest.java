/*
 * Removes points from a cart; the cancel way defaults to the normal-cancel code unless the caller
 * sets another.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.point;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.client.enums.CancelWayType;

import lombok.Data;

@Data
public class DeletePointRequest extends CartBaseRequest {
    private String cancelWayType = CancelWayType.NORM_CANCEL.getCode();
}
