/*
 * Declares one call that reloads a goods cache chosen by name.
 */
package com.ralrolia.saas.pos.goods.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface GoodsCacheClient {

    CommonBizResult<Boolean> reloadGoodsCache(String cacheName);
}
