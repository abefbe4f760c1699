/*
 * Declares a client contract with a single query that returns silent upgrade info for a base
 * request, wrapped in a business result.
 */
package com.ralrolia.saas.pos.base.capability.client;

import com.ralrolia.saas.pos.base.capability.dto.SilentUpgradeDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface SysStatClient {

    /**
     * 查询静默升级信息
     *
     * @param request 请求BO
     * @return 返回静默升级信息
     */
    CommonBizResult<SilentUpgradeDTO> querySilentUpgradeInfo(BaseRequest request);

}
