/*
 * Declares one lookup of temporary cooking methods by ids, returning its response wrapped in a
 * CommonBizResult.
 */
package com.ralrolia.saas.pos.goods.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.goods.client.request.TempCookingMethodQueryRequest;
import com.ralrolia.saas.pos.goods.client.response.TempCookingMethodQueryResp;

public interface TempCookingMethodClient {

    CommonBizResult<TempCookingMethodQueryResp> queryTempCookingMethodByIds(TempCookingMethodQueryRequest request);
}
