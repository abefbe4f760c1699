/*
 * Declares the client contract for finding devices and their IP data within a shop. Every method
 * takes a request and returns its answer wrapped in a business result, which can hold a single
 * device, a list of other devices, an IP table, a master-IP find result, a yes/no answer or a set
 * of device type strings.
 */
package com.ralrolia.saas.pos.base.capability.client;

import com.ralrolia.saas.pos.base.capability.dto.DeviceIpDTO;
import com.ralrolia.saas.pos.base.capability.dto.IpTableDTO;
import com.ralrolia.saas.pos.base.capability.dto.MasterIpFindResultDTO;
import com.ralrolia.saas.pos.base.capability.request.DeviceQueryRequest;
import com.ralrolia.saas.pos.base.capability.request.FindDeviceIpRequest;
import com.ralrolia.saas.pos.base.capability.response.DeviceIpFindRespond;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.List;
import java.util.Set;

public interface DeviceIpDiscoveryClient {
    CommonBizResult<DeviceIpDTO> queryDevice(DeviceQueryRequest deviceQueryRequest);

    CommonBizResult<List<DeviceIpDTO>> queryOtherDevice(BaseRequest request);

    /**
     * 查询设备有效ip
     */
    CommonBizResult<DeviceIpFindRespond> findDeviceEffectiveIp(FindDeviceIpRequest request);

    /**
     * Takes only a base request and returns a single device record, like queryDevice but without a
     * device query request.
     */
    CommonBizResult<DeviceIpDTO> queryKdsMaster(BaseRequest request);

    CommonBizResult<MasterIpFindResultDTO> opsFindMasterIp(BaseRequest request);

    /**
     * Returns the device list as one IP table DTO rather than as a list of device records.
     */
    CommonBizResult<IpTableDTO> queryDeviceList(BaseRequest request);

    /**
     * 查询是否有该设备
     */
    CommonBizResult<Boolean> hasDeviceByType(DeviceQueryRequest request);

    /**
     * 查询门店内所有设备类型
     */
    CommonBizResult<Set<String>> queryShopDeviceTypes(BaseRequest request);
}
