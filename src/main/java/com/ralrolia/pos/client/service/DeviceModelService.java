package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.DeviceModelDetailDTO;
import com.ralrolia.pos.client.domain.DeviceModelSummaryDTO;
import com.ralrolia.pos.client.domain.OssConfigDTO;
import com.ralrolia.pos.client.domain.SubDeviceTypeDTO;
import com.ralrolia.pos.client.domain.SubDeviceUnitDTO;
import com.ralrolia.pos.client.request.AddDeviceModelRequest;
import com.ralrolia.pos.client.request.CheckDeviceModelRequest;
import com.ralrolia.pos.client.request.DeleteDeviceModelRequest;
import com.ralrolia.pos.client.request.DeviceModelQueryRequest;
import com.ralrolia.pos.client.request.UpdateDeviceModelRequest;
import com.ralrolia.pos.common.base.CommonBizResult;
import com.ralrolia.pos.common.base.Pagination;

import java.util.List;

import javax.validation.Valid;

/**
 * @ 设备型号管理
 */
public interface DeviceModelService {

    /**
     * 新增发布设备型号
     *
     * @param saveRequest 请求
     * @return 返回
     */
    CommonBizResult<Boolean> addDeviceModel(@Valid AddDeviceModelRequest saveRequest);

    /**
     * 查询设备详情
     *
     * @param modelId modelId
     * @return DeviceModelDetailDTO
     */
    CommonBizResult<DeviceModelDetailDTO> queryDeviceModelDetailById(String modelId);


    /**
     * 查询设备详情
     *
     * @param queryRequest queryRequest
     * @return DeviceModelDetailDTO
     */
    CommonBizResult<List<DeviceModelDetailDTO>> queryDeviceModelDetailById(DeviceModelQueryRequest queryRequest);


    /**
     * 更新设备型号
     *
     * @param updateRequest 请求
     * @return 更新
     */
    CommonBizResult<Boolean> updateDeviceModel(@Valid UpdateDeviceModelRequest updateRequest);


    /**
     * 删除发布设备型号
     *
     * @param deleteRequest 请求
     * @return 返回
     */
    CommonBizResult<Boolean> deleteDeviceModel(DeleteDeviceModelRequest deleteRequest);


    /**
     * 获取oss配置
     *
     * @return
     */
    CommonBizResult<OssConfigDTO> getOssConfig();


    /**
     * 查询设备型号
     *
     * @param queryRequest queryRequest
     * @return Pagination
     */
    public CommonBizResult<Pagination<DeviceModelSummaryDTO>> queryPageModelSummaryByCondition(DeviceModelQueryRequest queryRequest);


    /**
     * 判断同一个版本下设备型号是否存在
     *
     * @param checkRequest checkRequest
     * @return boolean
     */
    public CommonBizResult<Boolean> checkDeviceModel(CheckDeviceModelRequest checkRequest);

    /**
     * 获取出品单元码值
     *
     * @return 出品单元码值
     */
    public CommonBizResult<SubDeviceUnitDTO> getSubDeviceUnitList();


    /**
     * 获取出品类型码值
     *
     * @return 出品类型码值
     */
    public CommonBizResult<SubDeviceTypeDTO> getSubDeviceTypeList();


    /**
     * 刷新中台设备型号缓存
     *
     * @return CommonBizResult<String>
     */
    CommonBizResult<String> deleteKdsModelCache();


    /**
     * 刷新设备扩展字段
     *
     * @param modelId modelId
     * @param extensionInfo extensionInfo
     * @return Boolean
     */
    CommonBizResult<Boolean> updateExtensionInfo(String modelId, String extensionInfo);

    /**
     * 查询设备详情
     *
     * @param queryRequest queryRequest
     * @return List
     */
    CommonBizResult<List<DeviceModelDetailDTO>> queryDeviceModelDetailByBizCode(DeviceModelQueryRequest queryRequest);

    /**
     * 判断是否是KRY POS型号
     *
     * @param modelCode modelCode
     * @return Boolean
     */
    CommonBizResult<Boolean> checkKRYPosModel(String modelCode);
}
