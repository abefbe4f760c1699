/*
 * Declares the device binding contract: one call binds a device, and two calls unbind it, either
 * by device id or by serial number. Each call wraps its response DTO in a CommonBizResult.
 */
package com.ralrolia.pos.client.device;

import com.ralrolia.pos.client.device.request.DeviceBindRequest;
import com.ralrolia.pos.client.device.request.DeviceIdUnbindRequest;
import com.ralrolia.pos.client.device.request.DeviceSnUnbindRequest;
import com.ralrolia.pos.client.device.response.DeviceBindResponseDTO;
import com.ralrolia.pos.client.device.response.DeviceUnbindResponseDTO;
import com.ralrolia.pos.common.base.CommonBizResult;

/**
 * Both unbind paths answer with the same DeviceUnbindResponseDTO, so callers can handle either
 * result alike.
 */
public interface DeviceBindClient {
    /**
     * 绑定设备
     * @param deviceBindRequest
     * @return
     */
    CommonBizResult<DeviceBindResponseDTO> bind(DeviceBindRequest deviceBindRequest);

    /**
     * 以设备id形式解绑
     * @param request
     * @return
     */
    CommonBizResult<DeviceUnbindResponseDTO> unbindByDeviceId(DeviceIdUnbindRequest request);


    /**
     * 以设备SN形式解绑
     * @param request
     * @return
     */
    CommonBizResult<DeviceUnbindResponseDTO> unbindBySn(DeviceSnUnbindRequest request);
}
