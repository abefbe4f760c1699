/*
 * Declares three Kpos calls, each with its own request type and each wrapped in CommonBizResult.
 * queryKposDeviceList returns a QueryKposDeviceListRepond, updateKposDeviceIpAddr reports only a
 * Boolean, and detectionIpSync returns a DetectionIpSyncRespond.
 */
package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.request.DetectionIpSyncRequest;
import com.ralrolia.pos.client.request.QueryKposDeviceListRequest;
import com.ralrolia.pos.client.request.UpdateKposDeviceIpAddrRequest;
import com.ralrolia.pos.client.response.DetectionIpSyncRespond;
import com.ralrolia.pos.client.response.QueryKposDeviceListRepond;
import com.ralrolia.pos.common.base.CommonBizResult;

public interface KposAbilityService {

    /**
     * 查询下设备列表
     * @param request
     * @return
     */
    CommonBizResult<QueryKposDeviceListRepond> queryKposDeviceList(QueryKposDeviceListRequest request);

    /**
     * Kpos 更新IP地址接口
     * @param request
     * @return
     */
    CommonBizResult<Boolean> updateKposDeviceIpAddr(UpdateKposDeviceIpAddrRequest request);


    /**
     * wiring-at 检测IP地址接口
     * @param request
     * @return
     */
    CommonBizResult<DetectionIpSyncRespond> detectionIpSync(DetectionIpSyncRequest request);
}
