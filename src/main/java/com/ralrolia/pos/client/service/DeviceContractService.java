package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.DeviceOperateContractDTO;

import java.util.List;

/**
 * Methods return a bare Boolean or List, not CommonBizResult, so a null Boolean can reach callers.
 * Unboxing it into a primitive boolean throws NullPointerException.
 */
public interface DeviceContractService {

    /**
     * 设备操作合同（更新）
     * @param contractDTO OperateContractDTO
     * @return 结果
     */
    Boolean updateDeviceContract(DeviceOperateContractDTO contractDTO);


    /**
     * 设备操作合同（更新）
     * @param contractDTO 操作合同
     * @param modifyTime 修改时间
     * @return 结果
     */
    Boolean updateDeviceContractTime(DeviceOperateContractDTO contractDTO, boolean modifyTime);

    /**
     * 合同操作模式变更
     * @param contractDTO OperateContractDTO
     * @return 结果
     */
    Boolean updateDeviceContractAndMode(DeviceOperateContractDTO contractDTO);


    /**
     * 设备操作合同（解绑）
     * @param contractDTO OperateContractDTO
     * @return 结果
     */
    Boolean unBindDeviceContract(DeviceOperateContractDTO contractDTO);


    /**
     * 设备操作合同
     * @param shopId 门店ID
     * @param outDeviceId 外部设备ID
     * @param deviceType 设备类型
     * @return 结果
     */
    List<String> queryBindDeviceContract(Long shopId, String outDeviceId, String deviceType);
}
