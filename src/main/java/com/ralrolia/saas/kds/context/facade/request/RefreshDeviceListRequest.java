package com.ralrolia.saas.kds.context.facade.request;

import com.ralrolia.saas.kds.context.device.DeviceInfo;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import lombok.Data;

import java.util.List;

/**
 * 设备列表刷新请求
 */
@Data
public class RefreshDeviceListRequest extends BaseRequest {

    /**
     * 最新的设备列表
     */
    private List<DeviceInfo> deviceInfoList;
}
