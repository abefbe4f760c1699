package com.ralrolia.saas.pos.base.basic.client;

import com.ralrolia.saas.pos.base.basic.dto.device.DeviceDTO;
import com.ralrolia.saas.pos.base.basic.request.device.DeviceVersionCheckRequest;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

/**
 * 设备相关能力
 */
public interface DeviceClient {

    /**
     * 获取当前设备信息
     *
     * @param baseRequest
     * @return
     */
    CommonBizResult<DeviceDTO> getCurrentDeviceInfo(BaseRequest baseRequest);

    /**
     * 检查前端版本是否需要升级
     * @param deviceVersionCheckRequest 检查请求
     * @return
     */
    CommonBizResult<Boolean> checkClientLsVersion(DeviceVersionCheckRequest deviceVersionCheckRequest);
}
