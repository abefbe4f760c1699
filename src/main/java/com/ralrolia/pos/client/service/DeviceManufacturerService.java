package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.DeviceManufacturerDTO;
import com.ralrolia.pos.client.request.CreateManufactureRequest;
import com.ralrolia.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * @Description 设备制造商接口
 */
public interface DeviceManufacturerService {
    /**
     * 设备制造商清单查询
     * @return
     */
    CommonBizResult<List<DeviceManufacturerDTO>> queryAllDeviceManufactureList();

    /**
     * 新增设备制造商
     * @return
     */
    CommonBizResult<Boolean> createManufacture(CreateManufactureRequest manufactureRequest);
}
