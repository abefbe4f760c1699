/*
 * Declares one call that takes a base request and returns the push fulfil status wrapped in a
 * common business result.
 */
package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.dto.fulfill.PushFulfillStatusDTO;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;

public interface PushFulfillService {
    /**
     * 恢复推送制作状态
     */
    CommonBizResult<PushFulfillStatusDTO> pushFulfill(BaseRequest request);
}
