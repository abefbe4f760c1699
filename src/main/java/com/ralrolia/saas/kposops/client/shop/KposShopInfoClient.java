/*
 * Declares the shop lookup service: search takes keyword text and returns a list of brief shop
 * records, while query takes one shop id and returns full shop information, each wrapped in the
 * shared business-result type.
 */
package com.ralrolia.saas.kposops.client.shop;

import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.shop.dto.ShopInfoDTO;
import com.ralrolia.saas.kposops.client.shop.request.ShopQueryRequest;
import com.ralrolia.saas.kposops.client.shop.request.ShopSearchRequest;
import com.ralrolia.saas.kposops.client.shop.response.ShopSearchRespond;

public interface KposShopInfoClient {

    /**
     * @description 根据关键字查询门店信息
     */
    IotBizResult<ShopSearchRespond> search(ShopSearchRequest request);

    /**
     * @description 根据shopId 查询门店信息
     */
    IotBizResult<ShopInfoDTO> query(ShopQueryRequest request);
}
