/*
 * Carries an order's table-lock record, the id of the user to check against it, and the message
 * text to use if the access check fails.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.common;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderLockTableDTO;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CheckOrderLockedTableAccessRequest extends BaseRequest {

    private OrderLockTableDTO orderLockTableDTO;

    private String userId;

    private String checkFailedMsg;
}
