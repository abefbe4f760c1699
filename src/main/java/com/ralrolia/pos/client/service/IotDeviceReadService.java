/*
 * Declares device queries, each returning its result inside CommonBizResult. Several methods share
 * request types: listByBindOrgId and listPosDevice both take GetDeviceListRequest and return
 * DeviceDTO lists, and listByShopId and listMobileDevice both take MobileDeviceQueryRequest and
 * return MobileDeviceDTO lists. queryKDS2Info and queryMainKds both take QueryKDS2InfoRequest but
 * return different respond types. queryByPhysModel returns GenDeviceDTO items rather than
 * DeviceDTO.
 */
package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.device.response.GenDeviceDTO;
import com.ralrolia.pos.client.domain.DeviceDTO;
import com.ralrolia.pos.client.domain.MobileDeviceDTO;
import com.ralrolia.pos.client.request.DevicePhysModelQueryRequest;
import com.ralrolia.pos.client.request.GetDeviceByIdRequest;
import com.ralrolia.pos.client.request.GetDeviceListRequest;
import com.ralrolia.pos.client.request.MobileDeviceQueryRequest;
import com.ralrolia.pos.client.request.QueryDeviceStatusRequest;
import com.ralrolia.pos.client.request.QueryKDS2InfoRequest;
import com.ralrolia.pos.client.request.QueryUnbindWorkflowRequest;
import com.ralrolia.pos.client.request.UploadDeviceAckInfoRequest;
import com.ralrolia.pos.client.response.IotDeviceAckRespond;
import com.ralrolia.pos.client.response.QueryDeviceStatusResponse;
import com.ralrolia.pos.client.response.QueryKDS2InfoRespond;
import com.ralrolia.pos.client.response.QueryMainKdsRespond;
import com.ralrolia.pos.client.response.QueryUnbindWorkflowRespond;
import com.ralrolia.pos.common.base.CommonBizResult;

import java.util.List;

public interface IotDeviceReadService {

    CommonBizResult<List<GenDeviceDTO>> queryByPhysModel(DevicePhysModelQueryRequest request);

    CommonBizResult<DeviceDTO> getByDeviceId(GetDeviceByIdRequest request);

    CommonBizResult<List<DeviceDTO>> listByBindOrgId(GetDeviceListRequest request);

    CommonBizResult<List<MobileDeviceDTO>> listByShopId(MobileDeviceQueryRequest request);

    CommonBizResult<QueryDeviceStatusResponse> queryDeviceStatus(QueryDeviceStatusRequest request);

    CommonBizResult<QueryUnbindWorkflowRespond> queryUnbindWorkflow(QueryUnbindWorkflowRequest request);

    /**
     * Takes the upload-side request type, so a change to UploadDeviceAckInfoRequest affects both
     * this query and IotDeviceUploadService.uploadDeviceAckInfo.
     */
    CommonBizResult<IotDeviceAckRespond> queryDeviceAck(UploadDeviceAckInfoRequest request);

    CommonBizResult<QueryKDS2InfoRespond> queryKDS2Info(QueryKDS2InfoRequest request);

    CommonBizResult<QueryMainKdsRespond> queryMainKds(QueryKDS2InfoRequest request);

    CommonBizResult<List<DeviceDTO>> listPosDevice(GetDeviceListRequest request);

    CommonBizResult<List<MobileDeviceDTO>> listMobileDevice(MobileDeviceQueryRequest request);

}
