/*
 * Request with no fields of its own, only those inherited from BaseRequest.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.takeorder;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class TakeOrderFinishAllRequest extends BaseRequest {
}
