/*
 * Resolves SaaS ids: the IsvEnum form returns a bare Long, the other a CommonBizResult.
 */
package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.enums.IsvEnum;
import com.ralrolia.pos.common.base.CommonBizResult;

public interface IotCommonService {

    Long getSaasIdByOutId(IsvEnum isv, Long id);

    CommonBizResult<Long> getSaasIdByKryId(Long id);
}
