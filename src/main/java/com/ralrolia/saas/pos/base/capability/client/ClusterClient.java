/*
 * Declares the client contract for two cluster-device lookups; each takes a base request and
 * returns a device DTO wrapped in a business result.
 */
package com.ralrolia.saas.pos.base.capability.client;

import com.ralrolia.saas.pos.base.capability.dto.ClusterDeviceDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface ClusterClient {
    CommonBizResult<ClusterDeviceDTO> queryEletedDevice(BaseRequest request);

    CommonBizResult<ClusterDeviceDTO> getEletedDevice(BaseRequest request);
}
