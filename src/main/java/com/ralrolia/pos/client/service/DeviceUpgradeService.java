package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.DeviceUpgradeDTO;
import com.ralrolia.pos.client.request.BatchUploadDeviceUpgradeRecordRequest;
import com.ralrolia.pos.client.request.DeviceUpgradeRequest;
import com.ralrolia.pos.client.request.NotifyDeviceUpgradeRequest;
import com.ralrolia.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * queryDeviceUpgradeInfo returns a List even though at most one task comes back. Callers should
 * read only the first element and must handle an empty list.
 */
public interface DeviceUpgradeService {
    /**
     * 查询下发升级任务, 返回最多只有一条升级任务
     *
     * @param request 升级任务查询请求
     * @return 升级任务列表, 只有一条
     */
    CommonBizResult<List<DeviceUpgradeDTO>> queryDeviceUpgradeInfo(DeviceUpgradeRequest request);

    /**
     * 上报升级执行状态
     *
     * @param request 上送升级执行结果
     * @return 成功
     */
    CommonBizResult<Boolean> batchUploadDeviceUpgradeRecord(BatchUploadDeviceUpgradeRecordRequest request);

    /**
     * 通知IOT设备升级，发送iot主题
     *
     * @param request 升级任务信息
     * @return 成功
     */
    CommonBizResult<Boolean> notifyDeviceUpgrade(NotifyDeviceUpgradeRequest request);
}
