package com.ralrolia.pos.client.device;

import com.ralrolia.pos.client.device.request.CreateOutDeviceIdRequest;
import com.ralrolia.pos.client.device.response.DeviceCountDTO;
import com.ralrolia.pos.client.device.response.DeviceOnlineStatusDetailResponse;
import com.ralrolia.pos.client.device.response.DeviceOnlineStatusResponse;
import com.ralrolia.pos.client.device.response.DeviceSearchDTO;
import com.ralrolia.pos.client.device.response.GenDeviceDTO;
import com.ralrolia.pos.client.domain.DeviceRunStatusDTO;
import com.ralrolia.pos.client.request.DeviceRunStateQueryRequest;
import com.ralrolia.pos.client.request.DeviceSearchBaseRequest;
import com.ralrolia.pos.client.request.DeviceSearchRequest;
import com.ralrolia.pos.client.request.QueryMainDeviceRequest;
import com.ralrolia.pos.client.response.DeviceVersionModelResponse;
import com.ralrolia.pos.common.base.CommonBizResult;
import com.ralrolia.pos.common.base.Pagination;

import java.util.List;

/**
 * Every method wraps its answer in CommonBizResult, so callers check the result status before
 * reading the data. Two names are overloaded. queryDeviceOnlineStatus takes a shopId and deviceId
 * to return one Boolean, or only a shopId to return a list covering the shop.
 * queryDeviceVersionAndModel takes a shopId alone, or a shopId plus deviceIds. deviceIds is a
 * single String even though it names several devices, so its format must match what the provider
 * expects. queryMainPos, queryMainDevice and queryPosDevice all return GenDeviceDTO but take
 * different inputs, so choosing one changes which lookup runs.
 */
public interface DeviceQueryClient {

    /**
     * 统计设备数
     * @param request
     * @return
     */
    CommonBizResult<DeviceCountDTO> deviceCount(DeviceSearchBaseRequest request);

    /**
     * 设备列表查询
     * @param request
     * @return
     */
    CommonBizResult<Pagination<DeviceSearchDTO>> search(DeviceSearchRequest request);

    /**
     * 查询主收银机
     * @param shopId
     * @return
     */
    CommonBizResult<GenDeviceDTO> queryMainPos(Long shopId);

    /**
     * 查询主收银设备
     * @param request
     * @return
     */
    CommonBizResult<GenDeviceDTO> queryMainDevice(QueryMainDeviceRequest request);

    /**
     * 查询pos设备
     * @param shopId
     * @return
     */
    CommonBizResult<GenDeviceDTO> queryPosDevice(Long shopId,String operatorId);


    /**
     * 查询设备是否在线
     * @param shopId
     * @param deviceId
     * @return
     */
    CommonBizResult<Boolean> queryDeviceOnlineStatus(Long shopId, String deviceId);


    /**
     * 查询PC&POS设备运行状态
     * @param shopId
     * @param state
     * @return
     */
    CommonBizResult<DeviceRunStatusDTO> queryDeviceRunStatus(Long shopId,String state);


    /**
     * 查询门店下所有在线设备信息列表
     * @param shopId
     * @return
     */
    CommonBizResult<List<DeviceOnlineStatusResponse>> queryDeviceOnlineStatus(Long shopId);

    /**
     * 查询主营pos是否在线
     * @param shopId
     * @return
     */
    CommonBizResult<Boolean> queryMainPosDeviceOnlineStatus(Long shopId);


    /**
     * 查询pos设备信息
     * @param shopId
     * @return
     */
    CommonBizResult<GenDeviceDTO> queryUnBindDevice(Long shopId,String deviceId);

    /**
     * 查询单个设备信息
     *
     * @param shopId   shopId
     * @param deviceId deviceId
     * @return deviceDTO
     */
    CommonBizResult<GenDeviceDTO> querySimpleUnbindDevice(Long shopId, String deviceId);

    /**
     * 查询设备对应的注册版本与机型
     * @param shopId
     * @return
     */
    CommonBizResult<DeviceVersionModelResponse> queryDeviceVersionAndModel(Long shopId);

    /**
     * 查询多个设备对应的注册版本与机型
     * @param shopId
     * @param deviceIds
     * @return
     */
    CommonBizResult<DeviceVersionModelResponse> queryDeviceVersionAndModel(Long shopId, String deviceIds);


    /**
     * 查询设备具体状态信息
     * @param shopId  shopId
     * @param serial  serial
     * @return DeviceOnlineStatusDetailResponse
     */
    CommonBizResult<DeviceOnlineStatusDetailResponse> queryDeviceOnlineStatusDetail(Long shopId,String serial);

    /**
     * 创建外部设备id
     *
     * @param request
     * @return
     */
    CommonBizResult<String> getDeviceOutDeviceId(CreateOutDeviceIdRequest request);

    /**
     * 根据设备号获取对应主收银设备运行状态，pc系统和服务版本
     *
     * @param runStateQueryRequest
     */
    CommonBizResult<DeviceRunStatusDTO> queryMainDeviceRunState(DeviceRunStateQueryRequest runStateQueryRequest);

}
