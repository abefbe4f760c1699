/*
 * Declares how device run status is reported, singly or as a list, and removed; every call answers
 * with a Boolean inside a CommonBizResult.
 */
package com.ralrolia.pos.client.device;

import com.ralrolia.pos.client.device.request.DeviceRunStatusRequest;
import com.ralrolia.pos.client.device.request.DeviceStatusRemoveRequest;
import com.ralrolia.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * The two reportDeviceStatus overloads are picked at compile time by argument type.
 */
public interface DeviceRunTimeClient {
    /**
     * 上报设备状态
     * @param request
     * @return
     */
    CommonBizResult<Boolean> reportDeviceStatus(DeviceRunStatusRequest request);



    /**
     * 上报设备状态
     * @param request
     * @return
     */
    CommonBizResult<Boolean> reportDeviceStatus(List<DeviceRunStatusRequest> request);

    /**
     * 删除设备状态
     * @param request
     * @return
     */
    CommonBizResult<Boolean> removeDeviceStatus(DeviceStatusRemoveRequest request);
}
