package com.ralrolia.pos.client.device;

import com.ralrolia.pos.client.domain.DeviceAppsVersionDTO;
import com.ralrolia.pos.client.domain.GenDeviceAppVersionDTO;
import com.ralrolia.pos.client.request.DeviceAppVersionBatchQueryRequest;
import com.ralrolia.pos.client.request.DeviceAppVersionQueryRequest;
import com.ralrolia.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * @Decription 设备增值相关的服务
 */
public interface DeviceAdditionClient {
    /**
     * 查询单个app的当前版本号
     *
     * @param request
     * @return
     */
     CommonBizResult<List<GenDeviceAppVersionDTO>> queryDeviceAppVersion(DeviceAppVersionQueryRequest request);


    /**
     * 查询多个app的当前版本号
     *
     * @param request
     * @return
     */
    CommonBizResult<List<DeviceAppsVersionDTO>> batchQueryDeviceAppVersion(DeviceAppVersionBatchQueryRequest request);


}
