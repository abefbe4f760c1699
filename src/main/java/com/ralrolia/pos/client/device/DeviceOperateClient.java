package com.ralrolia.pos.client.device;

import com.ralrolia.pos.common.base.CommonBizResult;

/**
 * @description: 设备操作类
 */
public interface DeviceOperateClient {
    /**
     * 解除设备人货绑定
     * @param shopId 门店id
     * @param deviceId 设备id
     * @return
     */
    CommonBizResult<String> removeDeviceContract(Long shopId, String deviceId);


    /**
     * 设置设备人货绑定
     *
     * @param shopId
     * @param deviceId
     * @return
     */
    CommonBizResult<String> updateDeviceContract(Long shopId, String deviceId, String operatorId);

    /**
     * 更新品牌下所有设备人货绑定状态
     *
     * @param brandId
     * @param enableYn
     * @return
     */
    CommonBizResult<String> updateDeviceContractByBrandId(Long brandId, boolean enableYn, Boolean flag);
}
