/*
 * Device group operations. One call lists DeviceGroupDTO entries for a DeviceGroupQueryRequest,
 * one creates or updates a group from a DeviceGroupRequest, and one deletes by
 * DeviceGroupDelRequest. Each call wraps its outcome in CommonBizResult.
 */
package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.DeviceGroupDTO;
import com.ralrolia.pos.client.request.DeviceGroupDelRequest;
import com.ralrolia.pos.client.request.DeviceGroupQueryRequest;
import com.ralrolia.pos.client.request.DeviceGroupRequest;
import com.ralrolia.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * The explicit public modifiers on two methods change nothing, because interface methods are
 * implicitly public.
 */
public interface DeviceGroupService {
    /**
     * 查询分销商下面的设备分组
     *
     * @param deviceGroupQueryRequest 查询条件
     * @return 状态
     */
    CommonBizResult<List<DeviceGroupDTO>> queryDeviceGroupList(DeviceGroupQueryRequest deviceGroupQueryRequest);


    /**
     * 创建或者更新设备分组
     *
     * @param deviceGroupRequest
     * @return
     */
    public CommonBizResult<Boolean> updateDeviceGroup(DeviceGroupRequest deviceGroupRequest);

    /**
     * 删除设备用户分组
     *
     * @param deviceGroupDelRequest
     * @return
     */
    public CommonBizResult<Boolean> deleteDeviceGroup(DeviceGroupDelRequest deviceGroupDelRequest);
}
