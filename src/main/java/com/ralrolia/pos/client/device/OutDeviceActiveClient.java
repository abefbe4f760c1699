/*
 * Declares two calls on external devices: unbindKryDevice takes an OutDeviceUnbindRequest and
 * answers Boolean, and queryActive returns activation state as an OutQueryActiveDTO.
 */
package com.ralrolia.pos.client.device;

import com.ralrolia.pos.client.device.request.OutDeviceUnbindRequest;
import com.ralrolia.pos.client.device.request.OutQueryActiveRequest;
import com.ralrolia.pos.client.device.response.OutQueryActiveDTO;
import com.ralrolia.pos.common.base.CommonBizResult;

public interface OutDeviceActiveClient {
    /**
     * 解绑外部设备
     */
    CommonBizResult<Boolean> unbindKryDevice(OutDeviceUnbindRequest request);

    /**
     * 查询外部设备激活状态
     */
    CommonBizResult<OutQueryActiveDTO> queryActive(OutQueryActiveRequest request);
}
