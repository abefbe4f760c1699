/*
 * Declares a single call that returns every device OS type as a list wrapped in CommonBizResult.
 */
package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.DeviceOsTypeDTO;
import com.ralrolia.pos.common.base.CommonBizResult;

import java.util.List;

public interface DeviceOsTypeService {

    /***
     * 查询所有机器类型
     * @return
     */
    CommonBizResult<List<DeviceOsTypeDTO>> queryAllDeviceOsTypeList();

}
