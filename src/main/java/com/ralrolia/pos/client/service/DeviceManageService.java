/*
 * Declares the device management operations of the POS client API. These cover list and detail
 * queries built mostly on DeviceQueryRequest, unbinding (directly or through a contract), and
 * updates to online status, mode, basic info, ACCS info and order numbers. They also cover
 * master/slave switch logs, abnormal alarm checks, renewal, and brand and shop summaries. Most
 * methods wrap their result in CommonBizResult, adding Pagination for paged lists. The exceptions
 * are queryDeviceByShopIdAndOutDeviceId, which returns a bare List, and bindUnbindCheck, which
 * returns nothing. The interface declares no state and no required call order.
 */
package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.device.response.GenDeviceDTO;
import com.ralrolia.pos.client.domain.BindDeviceSummaryDTO;
import com.ralrolia.pos.client.domain.BrandDeviceSummaryDTO;
import com.ralrolia.pos.client.domain.BrandShopSummaryListDTO;
import com.ralrolia.pos.client.domain.DeviceAbnormalDTO;
import com.ralrolia.pos.client.domain.DeviceAbnormalTipsDTO;
import com.ralrolia.pos.client.domain.DeviceAdditionCustomDTO;
import com.ralrolia.pos.client.domain.DeviceBindUnbindCheckDTO;
import com.ralrolia.pos.client.domain.DeviceCollectDTO;
import com.ralrolia.pos.client.domain.DeviceDTO;
import com.ralrolia.pos.client.domain.DeviceExpireDTO;
import com.ralrolia.pos.client.domain.DeviceIntegrateDTO;
import com.ralrolia.pos.client.domain.DeviceModelBriefInfoDTO;
import com.ralrolia.pos.client.domain.DeviceOperateContractDTO;
import com.ralrolia.pos.client.domain.DevicePosVersionDTO;
import com.ralrolia.pos.client.domain.DeviceSwitchRecordDTO;
import com.ralrolia.pos.client.domain.DeviceUpdateNfcDTO;
import com.ralrolia.pos.client.domain.MobileDeviceDTO;
import com.ralrolia.pos.client.enums.DeviceModeEnum;
import com.ralrolia.pos.client.request.BatchDeviceQueryRequest;
import com.ralrolia.pos.client.request.BindDeviceQueryRequest;
import com.ralrolia.pos.client.request.BrandShopSummaryRequest;
import com.ralrolia.pos.client.request.CheckExistDeviceRequest;
import com.ralrolia.pos.client.request.CheckOnlineStatusRequest;
import com.ralrolia.pos.client.request.DeviceAbnormalRequest;
import com.ralrolia.pos.client.request.DeviceNfcUpdateRequest;
import com.ralrolia.pos.client.request.DeviceQueryRequest;
import com.ralrolia.pos.client.request.DeviceUntieRequest;
import com.ralrolia.pos.client.request.DeviceUpdateRequest;
import com.ralrolia.pos.client.request.ExchangeMainSubOrderRequest;
import com.ralrolia.pos.client.request.HasMainPosRequest;
import com.ralrolia.pos.client.request.IotDeviceQueryRequest;
import com.ralrolia.pos.client.request.IotMasterSlaveOperateRequest;
import com.ralrolia.pos.client.request.MobileDeviceQueryRequest;
import com.ralrolia.pos.client.request.QueryDeviceExpireRequest;
import com.ralrolia.pos.client.request.QueryDeviceModelInfoRequest;
import com.ralrolia.pos.client.request.QueryDeviceStatusRequest;
import com.ralrolia.pos.client.request.QueryDevicesPosVersionRequest;
import com.ralrolia.pos.client.request.QueryMainDeviceRequest;
import com.ralrolia.pos.client.request.SuggestNameRequest;
import com.ralrolia.pos.client.request.UploadAccsInfoRequest;
import com.ralrolia.pos.client.request.UploadBasicInfoRequest;
import com.ralrolia.pos.client.request.UploadDeviceAckInfoRequest;
import com.ralrolia.pos.client.response.QueryDeviceStatusResponse;
import com.ralrolia.pos.common.base.CommonBizResult;
import com.ralrolia.pos.common.base.Pagination;
import com.taobao.eagleeye.RpcContext_inner;

import java.util.Date;
import java.util.List;

/**
 * @Description 设备管理
 */
public interface DeviceManageService {

    /**
     * 查询设备列表数据
     *
     * @param queryRequest 请求
     * @return 响应
     */
    CommonBizResult<List<DeviceDTO>> queryDeviceList(DeviceQueryRequest queryRequest);


    /**
     * 查询mobile设备
     *
     * @param deviceQueryRequest 请求
     * @return 响应
     */
    CommonBizResult<List<MobileDeviceDTO>> queryMobileDeviceList(MobileDeviceQueryRequest deviceQueryRequest);


    /**
     * 查询设备详情
     *
     * @param queryRequest 请求
     * @return 响应
     */
    CommonBizResult<DeviceDTO> queryDeviceDetail(DeviceQueryRequest queryRequest);


    /**
     * 查询Iot设备详情
     *
     * @param queryRequest 请求
     * @return 响应
     */
    CommonBizResult<DeviceDTO> queryIotDeviceDetail(IotDeviceQueryRequest queryRequest);

    /**
     * 查询设备详情,只查询状态，其他都不查询
     *
     * @param queryRequest 请求
     * @return 响应
     */
    CommonBizResult<DeviceCollectDTO> queryDeviceCollect(DeviceQueryRequest queryRequest);

    /**
     * 解绑设备
     *
     * @param untieRequest 需要解绑的设备
     * @return 解绑结果
     */
    CommonBizResult<Boolean> deviceUntie(DeviceUntieRequest untieRequest);


    /**
     * 使用合同方式解绑设备
     * @param untieRequest 解绑
     * @return boolean
     */
    CommonBizResult<Boolean> deviceUntieByContract(DeviceUntieRequest untieRequest);


    /**
     * 更新设备
     *
     * @param updateRequest 需要修改的设备
     * @return 修改结果
     */
    CommonBizResult<Boolean> deviceUpdate(DeviceUpdateRequest updateRequest);

    /**
     * 查询绑定设备详情
     *
     * @param queryRequest 查询条件
     * @return 查询结果
     */
    CommonBizResult<Pagination<BindDeviceSummaryDTO>> queryBindDeviceListByCondition(BindDeviceQueryRequest queryRequest);

    /**
     * 查询绑定设备列表明细
     *
     * @param queryRequest 查询条件
     * @return 查询结果
     */
    CommonBizResult<Pagination<BindDeviceSummaryDTO>> queryBindDeviceListDetail(BindDeviceQueryRequest queryRequest);

    /**
     * 设备激活前的校验
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> checkExistDevice(CheckExistDeviceRequest request);

    /**
     * Unlike almost every other query here, this returns a plain List<DeviceDTO> with no
     * CommonBizResult wrapper, so callers get no error code or message. The device is identified
     * by shop ID together with the parameter named mainOutDeviceId.
     */
    List<DeviceDTO> queryDeviceByShopIdAndOutDeviceId(Long shopId, String mainOutDeviceId);

    /**
     * The device is addressed by shop ID plus out device ID. The new online flag and the
     * latestEventTime timestamp travel together, and since both are reference types a caller can
     * pass null for either.
     */
    CommonBizResult<Boolean> updateDeviceOnlineStatus(Long shopId, String outDeviceId, Boolean status, Date latestEventTime);

    /**
     * Mobile counterpart of updateDeviceOnlineStatus. It identifies the target by shop ID,
     * deviceId and mobileId rather than by an out device ID, and carries the same status flag and
     * event time.
     */
    CommonBizResult<Boolean> updateMobileDeviceOnlineStatus(Long shopId, String deviceId, String mobileId, Boolean status, Date latestEventTime);

    /**
     * ACCS information arrives bundled in an UploadAccsInfoRequest rather than as separate
     * arguments, so new fields can be added without changing this signature.
     */
    CommonBizResult<Boolean> updateDeviceAccsInfo(UploadAccsInfoRequest request);

    /**
     * Sets the mode by shop ID and out device ID using a DeviceModeEnum value. The
     * kposUpdateDeviceMode variant below takes a DeviceOperateContractDTO instead.
     */
    CommonBizResult<Boolean> updateDeviceMode(Long shopId, String outDeviceId, DeviceModeEnum mode);

    /**
     * 适配快码
     *
     * @param deviceOperateContractDTO deviceOperateContractDTO
     * @return Boolean
     */
    CommonBizResult<Boolean> kposUpdateDeviceMode(DeviceOperateContractDTO deviceOperateContractDTO);

    /**
     * Basic device info comes in as an UploadBasicInfoRequest, matching the upload-style request
     * objects used for ACCS and ack info.
     */
    CommonBizResult<Boolean> updateBasicInfo(UploadBasicInfoRequest request);

    /**
     * Reuses the same DeviceQueryRequest as queryDeviceList, queryDeviceDetail and
     * queryDeviceCollect, but returns a DeviceIntegrateDTO.
     */
    CommonBizResult<DeviceIntegrateDTO> queryDeviceIntegrateInfo(DeviceQueryRequest request);

    /**
     * Returns the suggested name as a String inside CommonBizResult. The inputs are carried in a
     * SuggestNameRequest.
     */
    CommonBizResult<String> generateSuggestName(SuggestNameRequest request);

    /**
     * 根据订单Id来刷新订单号和订单状态
     *
     * @param shopId
     * @param outDeviceId
     * @param orderNo     存钱码：送码箱编号，用作查询资产和分配资产的凭证。
     * @param orderStatus
     * @return
     */
    CommonBizResult<Boolean> updateOrderInfo(Long shopId, String outDeviceId, String orderNo, String orderStatus);

    /**
     * Status is exchanged through a dedicated request/response pair, QueryDeviceStatusRequest and
     * QueryDeviceStatusResponse, rather than the DeviceQueryRequest and DeviceDTO types used by
     * the other queries.
     */
    CommonBizResult<QueryDeviceStatusResponse> queryDeviceStatus(QueryDeviceStatusRequest request);

    /**
     * The batch lookup takes a BatchDeviceQueryRequest and returns DeviceAdditionCustomDTO entries
     * instead of DeviceDTO.
     */
    CommonBizResult<List<DeviceAdditionCustomDTO>> queryDeviceListByShopIds(BatchDeviceQueryRequest request);

    /**
     * Creation takes a list of IotMasterSlaveOperateRequest, so several switch-log entries are
     * submitted in one call. The matching update below takes a single request.
     */
    CommonBizResult<Boolean> createMasterSlaveSwitchLog(List<IotMasterSlaveOperateRequest> iotDeviceRequest);

    /**
     * Updates one master/slave switch log entry described by a single
     * IotMasterSlaveOperateRequest.
     */
    CommonBizResult<Boolean> updateMasterSlaveSwitchLog(IotMasterSlaveOperateRequest iotDeviceRequest);

    /**
     * Overload of queryMasterSlaveSwitchLog that takes the full IotMasterSlaveOperateRequest. Java
     * picks this version when one request argument is passed.
     */
    CommonBizResult<DeviceSwitchRecordDTO> queryMasterSlaveSwitchLog(IotMasterSlaveOperateRequest iotDeviceRequest);

    /**
     * Overload keyed by shop ID, out device ID and an Integer type. It returns the same
     * DeviceSwitchRecordDTO as the request-object version.
     */
    CommonBizResult<DeviceSwitchRecordDTO> queryMasterSlaveSwitchLog(Long shopId, String outDeviceId, Integer type);

    /**
     * Accepts the same DeviceQueryRequest as queryDeviceDetail but returns a list of DeviceDTO
     * rather than a single one.
     */
    CommonBizResult<List<DeviceDTO>> queryAllStatusDeviceDetail(DeviceQueryRequest queryRequest);

    /**
     * 查询设备是否在线
     *
     * @param checkOnlineStatusRequest checkOnlineStatusRequest
     * @return Boolean
     */
    @Deprecated
    CommonBizResult<Boolean> queryDeviceOnline(CheckOnlineStatusRequest checkOnlineStatusRequest);

    /**
     * 上报设备ack信息
     *
     * @param uploadDeviceAckInfoRequest uploadDeviceAckInfoRequest
     * @return CommonBizResult
     */
    CommonBizResult<Boolean> uploadDeviceAckInfo(UploadDeviceAckInfoRequest uploadDeviceAckInfoRequest);

    /**
     * 判断主机是否存在
     *
     * @param hasMainPosRequest hasMainPosRequest
     * @return Boolean
     */
    CommonBizResult<Boolean> hasMainPos(HasMainPosRequest hasMainPosRequest);

    /**
     * 更新订单ID
     *
     * @param exchangeMainSubOrderRequest exchangeMainSubOrderRequest
     * @return CommonBizResult
     */
    CommonBizResult<Boolean> updateMainSubOrder(ExchangeMainSubOrderRequest exchangeMainSubOrderRequest);

    /**
     * 多设备查询设备版本
     *
     * @param queryDevicesPosVersionRequest queryDevicesPosVersionRequest
     * @return CommonBizResult
     */
    CommonBizResult<List<DevicePosVersionDTO>> queryDevicesPosVersion(QueryDevicesPosVersionRequest queryDevicesPosVersionRequest);

    /**
     * 查询设备到期时间
     *
     * @param queryDeviceRequest queryDeviceRequest
     * @return CommonBizResult
     */
    CommonBizResult<List<DeviceExpireDTO>> queryDeviceExpireInfo(QueryDeviceExpireRequest queryDeviceRequest);

    /**
     * 查询设备型号信息
     *
     * @param queryDeviceModelInfoRequest queryDeviceModelInfoRequest
     * @return CommonBizResult
     */
    CommonBizResult<List<DeviceModelBriefInfoDTO>> queryDeviceModelInfo(QueryDeviceModelInfoRequest queryDeviceModelInfoRequest);

    /**
     * 设备续期
     *
     * @param deviceSn      deviceSn
     * @param tradeNo       tradeNo
     * @param shopId        shopId
     * @param operatorId    operatorId
     * @param operatorName  operatorName
     * @return CommonBizResult
     */
    CommonBizResult<Boolean> deviceRenewal(String deviceSn, String tradeNo, Long shopId, String operatorId, String operatorName);


    /**
     * 查询主机是否在线
     * @param brandId 品牌ID
     * @param functionType 功能类型
     * @return Boolean
     */
    @Deprecated
    CommonBizResult<Boolean> queryMainDeviceOnlineStatus(Long brandId, Integer functionType);

    /**
     * 分页查询品牌，门店，及设备汇总
     * @param brandShopSummaryRequest brandShopSummaryRequest
     * @return Pagination
     */
    CommonBizResult<Pagination<BrandShopSummaryListDTO>> queryBrandShopDeviceByPage(BrandShopSummaryRequest brandShopSummaryRequest);


    /**
     * 查询品牌下全量设备状态统计
     * @param brandShopSummaryRequest brandShopSummaryRequest
     * @return BrandDeviceSummaryDTO
     */
    CommonBizResult<BrandDeviceSummaryDTO> totalBrandDeviceSummary(BrandShopSummaryRequest brandShopSummaryRequest);


    /**
     * 门店下异常告警设备统计
     * @param brandShopSummaryRequest brandShopSummaryRequest
     * @return DeviceAbnormalTipsDTO
     */
    CommonBizResult<DeviceAbnormalTipsDTO> totalAbnormalDeviceTipsByShop(BrandShopSummaryRequest brandShopSummaryRequest);


    /**
     * 发送告警检测
     * @param deviceQueryRequest deviceQueryRequest
     * @return Boolean
     */
    CommonBizResult<Boolean> sendAbnormalCheckMessage(DeviceQueryRequest deviceQueryRequest);


    /**
     * 同步设备异常告警消息
     * @param deviceAbnormalRequest deviceAbnormalRequest
     * @return Boolean
     */
    CommonBizResult<Boolean> syncDeviceAbnormalMessage(DeviceAbnormalRequest deviceAbnormalRequest);

    /**
     * 查询告警设备详情
     * @param updateRequest updateRequest
     * @return DeviceAbnormalDTO
     */
    CommonBizResult<DeviceAbnormalDTO>  queryDeviceAbnormalDetail(DeviceUpdateRequest updateRequest);


    /**
     * Deletes abnormal records for several out device IDs under one shop. It is the only method
     * here whose signature carries an RpcContext_inner, which the caller must supply alongside the
     * IDs.
     */
    CommonBizResult<Boolean> deleteDeviceAbnormal(Long shopId, List<String> outDeviceIds, RpcContext_inner rpcContextInner);

    /**
     * Has the same name and parameter type as bindUnbindCheck in DeviceActiveService. Being void,
     * it can report an outcome only through side effects or a thrown exception.
     */
    void bindUnbindCheck(DeviceBindUnbindCheckDTO deviceBindUnbindCheckDTO);

    /**
     * 批量同步设备 NFC 版本
     *
     * @param nfcUpdateRequest 参数
     */
    CommonBizResult<List<DeviceUpdateNfcDTO>> batchUploadNfc(DeviceNfcUpdateRequest nfcUpdateRequest);

    /**
     * Returns GenDeviceDTO from com.ralrolia.pos.client.device.response, not the DeviceDTO used
     * elsewhere in this interface.
     */
    CommonBizResult<GenDeviceDTO> queryMainDevice(QueryMainDeviceRequest queryMainDeviceRequest);
}
