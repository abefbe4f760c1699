package com.ralrolia.pos.client.device;

import com.ralrolia.pos.common.base.CommonBizResult;

/**
 * Computes a path string only; it takes no shop or device id.
 */
public interface DeviceUtilClient {

    /**
     * 根据设备型号计算设备相关的图片路径
     * @param modelUrlWithPath 不带/的型号+路径
     * @param markDefault 是否标记为默认路径
     * @return
     */
    CommonBizResult<String> computeDeviceModelUrl(String modelUrlWithPath, boolean markDefault);
}
