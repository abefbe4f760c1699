/*
 * Declares a single sku id lookup that returns a string-to-string map inside a CommonBizResult, so
 * one call can answer for several identifiers.
 */
package com.ralrolia.saas.pos.kds.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.dto.request.GetSaasSkuIdRequest;

import java.util.Map;

public interface KdsSettingClient {

    /**
     * 根据skuId获取对应的sassSkuId
     */
    CommonBizResult<Map<String, String>> getSaaSSkuidByKryDishUUIDs(GetSaasSkuIdRequest getSaasSkuIdRequest);

}
