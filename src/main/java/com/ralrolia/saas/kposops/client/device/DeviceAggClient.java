/*
 * Declares two device queries, each wrapping its payload in IotBizResult: queryDevice yields
 * osVersion and deviceModel count trees, and queryDeviceAppVersion yields a
 * PeriodSplitAppVersionDTO; both requests extend PeriodCompareRequest.
 */
package com.ralrolia.saas.kposops.client.device;

import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.device.dto.DeviceResultDTO;
import com.ralrolia.saas.kposops.client.device.dto.PeriodSplitAppVersionDTO;
import com.ralrolia.saas.kposops.client.device.request.DeviceAppVersionQueryRequest;
import com.ralrolia.saas.kposops.client.device.request.DeviceQueryRequest;

public interface DeviceAggClient {
    IotBizResult<DeviceResultDTO> queryDevice(DeviceQueryRequest request);

    IotBizResult<PeriodSplitAppVersionDTO> queryDeviceAppVersion(DeviceAppVersionQueryRequest request);
}
