/*
 * Declares a client contract that returns the database fix status for a base request, wrapped in a
 * business result.
 */
package com.ralrolia.saas.pos.base.capability.client;

import com.ralrolia.saas.pos.base.capability.dto.FixDbStatusDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface SqliteDbFixClient {
    CommonBizResult<FixDbStatusDTO> queryFixDbStatus(BaseRequest request);
}
