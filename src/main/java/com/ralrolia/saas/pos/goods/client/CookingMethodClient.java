/*
 * Declares the calls for reading cooking methods. One returns a count and the other looks methods
 * up by id, and each wraps its response in a CommonBizResult.
 */
package com.ralrolia.saas.pos.goods.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.goods.client.request.CookingMethodCountQueryRequest;
import com.ralrolia.saas.pos.goods.client.request.CookingMethodQueryRequest;
import com.ralrolia.saas.pos.goods.client.response.CookingMethodCountQueryResp;
import com.ralrolia.saas.pos.goods.client.response.CookingMethodQueryResp;

public interface CookingMethodClient {

    CommonBizResult<CookingMethodCountQueryResp> queryCookingMethodCount(CookingMethodCountQueryRequest req);

    CommonBizResult<CookingMethodQueryResp> queryCookingMethodById(CookingMethodQueryRequest req);
}
