package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.request.FixDeviceAdditionRequest;
import com.ralrolia.pos.common.base.CommonBizResult;

/**
 * 设备增值工具
 */
public interface DeviceAdditionToolService {

    /**
     * 修复设备
     *
     * @param request 入参
     */
    CommonBizResult<Boolean> fixDeviceAddition(FixDeviceAdditionRequest request);
}
