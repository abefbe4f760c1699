package com.ralrolia.saas.pos.kds.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.dto.DataGuardDTO;
import com.ralrolia.saas.pos.kds.dto.DataRecoverDTO;
import com.ralrolia.saas.pos.kds.dto.request.DataGuardRequest;
import com.ralrolia.saas.pos.kds.dto.request.DataRecoveryRequest;

/**
 * KDS数据容灾接口
 */
public interface KDSGuardClient {
    /**
     * 上传数据
     */
    CommonBizResult<DataGuardDTO> dataGuard(DataGuardRequest dataGuardRequest);

    /**
     * 数据恢复
     */
    CommonBizResult<DataRecoverDTO> dataRecover(DataRecoveryRequest dataRecoverRequest);
}
