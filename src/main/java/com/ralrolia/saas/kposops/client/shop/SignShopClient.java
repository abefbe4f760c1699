/*
 * Declares the signed-shop service: one call returns signed-shop data and the other returns a
 * shop's detail. Each takes its own request class, returns the shared business-result wrapper, and
 * needs no set order.
 */
package com.ralrolia.saas.kposops.client.shop;

import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.biz.dto.SignShopDTO;
import com.ralrolia.saas.kposops.client.biz.dto.SignShopDetailDTO;
import com.ralrolia.saas.kposops.client.biz.request.QueryShopDetailRequest;
import com.ralrolia.saas.kposops.client.biz.request.QuerySignShopRequest;

public interface SignShopClient {

    /**
     * @description 查询签约门店
     */
    IotBizResult<SignShopDTO> querySignShop(QuerySignShopRequest request);

    /**
     * @description 查询门店详情
     */
    IotBizResult<SignShopDetailDTO> querySignShopDetail(QueryShopDetailRequest request);


}
