/*
 * Contract for looking up a shop's quotas, either by one pipe-separated key string or by an
 * explicit list of keys.
 */
package com.ralrolia.saas.kposops.client.quota;

import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.quota.dto.ShopQuotaListDTO;
import com.ralrolia.saas.kposops.client.quota.request.ShopQuotaKeysQueryRequest;
import com.ralrolia.saas.kposops.client.quota.request.ShopQuotaQueryRequest;

public interface ShopQuotaQueryClient {

    IotBizResult<ShopQuotaListDTO> query(ShopQuotaQueryRequest request);

    /**
     * Takes its keys as a list of at most 50.
     */
    IotBizResult<ShopQuotaListDTO> queryByKeys(ShopQuotaKeysQueryRequest request);

}
