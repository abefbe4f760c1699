package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.DeviceBindUnbindCheckDTO;
import com.ralrolia.pos.client.request.DeviceUntieRequest;

/**
 * @Description 设备激活接口
 */
public interface DeviceActiveService {


    /**
     * 设备激活
     *
     * @param deviceAddRequest 入参
     * @return 结果
     */
    Boolean active(DeviceUntieRequest deviceAddRequest);


    /**
     * 设备解绑
     *
     * @param deviceAddRequest 入参
     * @return 结果
     */
    Boolean unActive(DeviceUntieRequest deviceAddRequest);

    /**
     * Returns nothing, so no check result comes back as a value. DeviceManageService declares the
     * same method.
     */
    void bindUnbindCheck(DeviceBindUnbindCheckDTO checkDTO);
}
