/*
 * Declares Onpos device listing and batch update, which share OnposDeviceQueryRequest. It also
 * declares an ERP model lookup by MAC string that returns GenDeviceDTO, the same type
 * IotDeviceReadService.queryByPhysModel returns.
 */
package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.device.response.GenDeviceDTO;
import com.ralrolia.pos.client.request.OnposDeviceQueryRequest;
import com.ralrolia.pos.client.response.OnposDeviceResponse;
import com.ralrolia.pos.common.base.CommonBizResult;

import java.util.List;

public interface OnposDeviceService {

    /**
     * 查询Onpos设备列表
     */
    CommonBizResult<List<OnposDeviceResponse>> queryOnposDeviceList(OnposDeviceQueryRequest request);

    /**
     * 批量更新OnPos设备
     */
    CommonBizResult<Boolean> updateOnposDevice(OnposDeviceQueryRequest request);

    /**
     * 根据mac查询ERP机型信息接口
     */
    CommonBizResult<GenDeviceDTO> queryERPDeviceModelByMac(String mac);
}
