/*
 * Carries a batch query DTO on the base request for the batch config lookup, whose result lists
 * deleted entries and modified configs.
 */
package com.ralrolia.saas.kposops.client.ops.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import com.ralrolia.saas.kposops.client.ops.dto.KposBizConfigBatchQueryDTO;

public class KposBizConfigsQueryRequest extends IotBaseRequest {
    private static final long serialVersionUID = 1;
    /**
     * 查询对象.
     */
    private KposBizConfigBatchQueryDTO query;

    public KposBizConfigBatchQueryDTO getQuery() {
        return query;
    }

    public void setQuery(KposBizConfigBatchQueryDTO query) {
        this.query = query;
    }
}
