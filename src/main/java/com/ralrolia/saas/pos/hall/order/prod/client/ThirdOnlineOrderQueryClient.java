/*
 * Declares one check, hasThirdOnlineOrder, answering a Boolean for the scope carried by a plain
 * BaseRequest.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface ThirdOnlineOrderQueryClient {

    CommonBizResult<Boolean> hasThirdOnlineOrder(BaseRequest baseRequest);

}
