/*
 * Declares the shop info lookup returning ShopInfoDTO; like the account client, it uses the
 * kds.prod CommonBizResult and a request from basic.request.
 */
package com.ralrolia.saas.pos.kds.client.basic;

import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.client.basic.request.QueryShopInfoRequest;
import com.ralrolia.saas.pos.kds.prod.dto.basic.ShopInfoDTO;

public interface KdsShopClient {
    CommonBizResult<ShopInfoDTO> getShopInfo(QueryShopInfoRequest request);
}
