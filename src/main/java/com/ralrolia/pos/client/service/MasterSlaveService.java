package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.DeviceDTO;
import com.ralrolia.pos.client.domain.MasterSlaveSwitchReasonDTO;
import com.ralrolia.pos.client.request.MasterSlaveCheckRequest;
import com.ralrolia.pos.client.request.PosModeRequest;
import com.ralrolia.pos.client.request.ShopModeRequest;
import com.ralrolia.pos.client.request.SpecifyMainDeviceModeRequest;
import com.ralrolia.pos.client.request.SpecifyMainPosRequest;
import com.ralrolia.pos.client.response.PosModeResponse;
import com.ralrolia.pos.common.base.BaseRequest;
import com.ralrolia.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * @description: 主从关系服务
 **/
public interface MasterSlaveService {

    /**
     * 判断设备是否是主从关系中的主机，如果是主机则将从机上线，如果是从机则引导至主机登录
     * @param request 请求体
     * @return CommonBizResult<Void> 请求结果
     */
    CommonBizResult<Void> checkMasterSlave(MasterSlaveCheckRequest request);

    /**
     * 查询主从切换理由列表
     * @param request 请求体
     * @return CommonBizResult<List<MasterSlaveSwitchReasonDTO>> 请求结果
     */
    CommonBizResult<List<MasterSlaveSwitchReasonDTO>> queryMasterSlaveSwitchReason(BaseRequest request);

    /**
     * 切换收银机为主机
     * @param request 请求体
     * @return CommonBizResult<Boolean> 请求结果
     */
    CommonBizResult<Boolean> specifyMainPos(SpecifyMainPosRequest request);

    /**
     * 切换收银机为主机
     * @param request 请求体
     * @return CommonBizResult<Boolean> 请求结果
     */
    CommonBizResult<Boolean> specifyMainDeviceById(SpecifyMainPosRequest request);

    /**
     * 切换收银机为主机
     * @param request 请求体
     * @return CommonBizResult<Boolean> 请求结果
     */
    CommonBizResult<Boolean> specifyMainDeviceMode(SpecifyMainDeviceModeRequest request);

    /**
     * 查询此设备是主机还是从机
     * @param request 主屏幕请求体
     * @return CommonBizResult<PosModeResponse> 请求结果
     */
    CommonBizResult<PosModeResponse> queryPosMode(PosModeRequest request);

    /**
     * 查询主机pos
     * @param shopId 门店id
     * @return CommonBizResult<DeviceDTO> 主机设备信息
     */
    CommonBizResult<DeviceDTO> queryMainPos(Long shopId);

    /**
     * 查询主设备
     * @param request 门店请求体
     * @return CommonBizResult<DeviceDTO> 主设备信息
     */
    CommonBizResult<DeviceDTO> queryMainDeviceByDeviceType(ShopModeRequest request);
    /**
     * 查询门店主机pos的版本号，没有就返回空
     */
    CommonBizResult<DeviceDTO> queryShopMainPosVersionCode(Long shopId);

}
