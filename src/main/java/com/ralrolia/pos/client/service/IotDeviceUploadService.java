/*
 * Declares calls through which device information is sent, one per kind of data, each with its own
 * request type and each answering only a wrapped Boolean. updateChannelBridge takes
 * ChannelBridgeUpdateRequest, and the other methods cover basic, network, Accs, system, inner
 * printer, ACK, contract POS, smart printer and device info. UploadDeviceAckInfoRequest is also
 * the parameter of IotDeviceReadService.queryDeviceAck, so a field change to it touches both
 * services.
 */
package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.request.ChannelBridgeUpdateRequest;
import com.ralrolia.pos.client.request.UploadAccsInfoRequest;
import com.ralrolia.pos.client.request.UploadBasicInfoRequest;
import com.ralrolia.pos.client.request.UploadContractPosInfoRequest;
import com.ralrolia.pos.client.request.UploadDeviceAckInfoRequest;
import com.ralrolia.pos.client.request.UploadDeviceInfoRequest;
import com.ralrolia.pos.client.request.UploadInnerPrinterRequest;
import com.ralrolia.pos.client.request.UploadNetworkInfoRequest;
import com.ralrolia.pos.client.request.UploadSmartPrinterInfoRequest;
import com.ralrolia.pos.client.request.UploadSystemInfoRequest;
import com.ralrolia.pos.common.base.CommonBizResult;

public interface IotDeviceUploadService {

    CommonBizResult<Boolean> updateChannelBridge(ChannelBridgeUpdateRequest request);

    CommonBizResult<Boolean> uploadBasicInfo(UploadBasicInfoRequest request);

    CommonBizResult<Boolean> uploadNetworkInfo(UploadNetworkInfoRequest request);

    CommonBizResult<Boolean> uploadAccsInfo(UploadAccsInfoRequest request);

    CommonBizResult<Boolean> uploadSystemInfo(UploadSystemInfoRequest request);

    CommonBizResult<Boolean> uploadInnerPrinter(UploadInnerPrinterRequest request);

    CommonBizResult<Boolean> uploadDeviceAckInfo(UploadDeviceAckInfoRequest request);

    CommonBizResult<Boolean> uploadContractPosInfo(UploadContractPosInfoRequest request);

    CommonBizResult<Boolean> uploadSmartPrinterInfo(UploadSmartPrinterInfoRequest request);

    CommonBizResult<Boolean> uploadDeviceInfo(UploadDeviceInfoRequest request);
}
