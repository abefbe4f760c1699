package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.DeviceTopologicalDTO;
import com.ralrolia.pos.client.domain.MasterSlaveStatusDTO;
import com.ralrolia.pos.client.request.CheckKposRequest;
import com.ralrolia.pos.client.request.CheckOnlineStatusRequest;
import com.ralrolia.pos.client.request.DeviceTopologicalRequest;
import com.ralrolia.pos.client.request.MasterSlaveStatusRequest;
import com.ralrolia.pos.client.request.ShopCountRequest;
import com.ralrolia.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * @Description: 门店设备状态服务
 */
public interface ShopStatusService {

    /**
     * 切换设备状态
     *
     * @param request 请求参数
     * @return 结果
     */
    CommonBizResult<Boolean> switchMasterSlaveStatus(MasterSlaveStatusRequest request);

    /**
     * 切换设备状态
     *
     * @param request 请求参数
     * @return 结果
     */
    CommonBizResult<Boolean> switchKdsMasterSlaveStatus(MasterSlaveStatusRequest request);

    /**
     * 查询设备状态
     *
     * @param request 请求参数
     * @return 结果
     */
    CommonBizResult<MasterSlaveStatusDTO> queryMasterSlaveStatus(MasterSlaveStatusRequest request);

    /**
     * 查询设备状态
     *
     * @param request 请求参数
     * @return 结果
     */
    CommonBizResult<MasterSlaveStatusDTO> queryKdsMasterSlaveStatus(MasterSlaveStatusRequest request);

    /**
     * 校验设备是否在线
     *
     * @param request 请求参数
     * @return 结果
     */
    CommonBizResult<Boolean> checkDeviceOnlineStatus(CheckOnlineStatusRequest request);

    /**
     * 查询设备拓扑结构
     *
     * @param request 请求参数
     * @return
     */
    CommonBizResult<List<DeviceTopologicalDTO>> queryDeviceTopological(DeviceTopologicalRequest request);

    /**
     * 查询店铺下设备数量
     *
     * @param request 请求参数
     * @return
     */
    CommonBizResult<Integer> queryShopCount(ShopCountRequest request);

    /**
     * 验证用户套餐
     */
    CommonBizResult<Boolean> checkKposType(CheckKposRequest request);

}
