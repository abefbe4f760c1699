/*
 * Declares lookups and updates for device types, each answered inside a CommonBizResult wrapper.
 * Device types can be fetched by a list of integer numbers, by auto-increment id or by string
 * code, and screen types come back as their own DTO list. queryAllDeviceTypeList is overloaded:
 * the no-argument form returns a plain list, while the form taking DeviceTypeQueryRequest returns
 * a Pagination. checkDeviceType and updateDeviceType report only a Boolean, so callers get no DTO
 * back from them.
 */
package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.DeviceScreenTypeDTO;
import com.ralrolia.pos.client.domain.DeviceTypeDTO;
import com.ralrolia.pos.client.request.DeviceTypeQueryRequest;
import com.ralrolia.pos.client.request.DeviceTypeUpdateRequest;
import com.ralrolia.pos.common.base.CommonBizResult;
import com.ralrolia.pos.common.base.Pagination;

import java.util.List;

public interface DeviceTypeService {

    /**
     * @Description 根据设备类型获取设备信息
     * @param deviceTypeNumberList
     * @return
     */
    CommonBizResult<List<DeviceTypeDTO>> queryByDeviceTypeNumber(List<Integer> deviceTypeNumberList);

    /**
     * @Description 查询所有设备信息
     * @return
     */
    CommonBizResult<List<DeviceTypeDTO>> queryAllDeviceTypeList();

    /**
     * @Description 查询所有设备屏幕信息
     * @return
     */
    CommonBizResult<List<DeviceScreenTypeDTO>> queryAllDeviceScreenTypeList();

    /**
     * 根据自动增长保存获取DeviceType
     * @param autoIncrementId
     * @return
     */
    CommonBizResult<DeviceTypeDTO> queryByAutoIncrementId(Long autoIncrementId);

    /**
     * 校验设备类型
     * @param
     * @return
     */
    CommonBizResult<Boolean> checkDeviceType(Integer deviceType);


    /**
     * 查询所有设备信息
     * @return
     */
    CommonBizResult<Pagination<DeviceTypeDTO>> queryAllDeviceTypeList(DeviceTypeQueryRequest request);

    /**
     * 修改设备类型
     * @param
     * @return
     */
    CommonBizResult<Boolean> updateDeviceType(DeviceTypeUpdateRequest request);

    /**
     * 根据code查设备类型
     * @param code
     * @return
     */
    CommonBizResult<DeviceTypeDTO> queryByCode(String code);
}
