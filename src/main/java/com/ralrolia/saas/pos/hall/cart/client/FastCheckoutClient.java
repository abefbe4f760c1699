/*
 * Declares a single fast-checkout operation that cleans the device cache and reports the outcome
 * as a Boolean inside CommonBizResult.
 */
package com.ralrolia.saas.pos.hall.cart.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.cart.client.request.FastCheckoutCleanCartRequest;

public interface FastCheckoutClient {

    CommonBizResult<Boolean> cleanDeviceCache(FastCheckoutCleanCartRequest fastCheckoutCleanCartRequest);

}
