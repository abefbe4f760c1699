package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.ShopDTO;
import com.ralrolia.pos.client.request.DeviceAssignRequest;
import com.ralrolia.pos.common.base.CommonBizResult;

/**
 * All five calls take the same DeviceAssignRequest. queryWinPos and queryValid report their answer
 * as an Integer code rather than a Boolean.
 */
public interface FusionDeviceAssignService {
    /**
     * tria 设备分配
     * @param request
     * @return
     */
    CommonBizResult<Boolean> assign(DeviceAssignRequest request);

    /**
     * tria 设备取消分配
     * @param request
     * @return
     */
    CommonBizResult<Boolean> unassign(DeviceAssignRequest request);

    /**
     * tria 查询设备所属门店信息
     * @param request
     * @return
     */
    CommonBizResult<ShopDTO> queryShop(DeviceAssignRequest request);

    /**
     * tria 查询是否是win的PC
     * @param request
     * @return
     */
    CommonBizResult<Integer> queryWinPos(DeviceAssignRequest request);

    /**
     * tria 查询注册号是否在iot平台上有效
     * @param request
     * @return
     */
    CommonBizResult<Integer> queryValid(DeviceAssignRequest request);
}
