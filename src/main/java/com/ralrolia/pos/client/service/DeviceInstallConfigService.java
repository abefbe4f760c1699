package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.DeviceInstallConfigDTO;
import com.ralrolia.pos.client.request.DeviceInstallConfigQueryRequest;
import com.ralrolia.pos.client.request.DeviceInstallConfigRequest;
import com.ralrolia.saas.iot.common.base.IotBizResult;

import java.util.List;

/**
 * @Description 设备安装
 */
public interface DeviceInstallConfigService {

    /**
     * 新增设备安装配置
     *
     * @param deviceInstallConfigRequest 入参
     * @return 结果
     */
    IotBizResult<Boolean> addDeviceInstallConfig(DeviceInstallConfigRequest deviceInstallConfigRequest);


    /**
     * 修改设备安装配置
     *
     * @param deviceInstallConfigRequest 入参
     * @return 结果
     */
    IotBizResult<Boolean> updateDeviceInstallConfig(DeviceInstallConfigRequest deviceInstallConfigRequest);


    /**
     * 查询设备安装配置
     *
     * @return 结果
     */
    IotBizResult<List<DeviceInstallConfigDTO>> queryAllDeviceInstallConfig();


    /**
     * 查询设备安装配置
     *
     * @param deviceInstallConfigQueryRequest 入参
     * @return 结果
     */
    IotBizResult<List<DeviceInstallConfigDTO>> queryDeviceInstallConfig(DeviceInstallConfigQueryRequest deviceInstallConfigQueryRequest);
}
