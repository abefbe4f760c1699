/*
 * Contract for the same set of cloud local server operations as AlscCloudLocalServerClient, with
 * one request object in and a CommonBizResult out per call. Here the generic invoke returns a
 * wildcard result. The print task push and down-sync trigger return a Boolean instead of a String,
 * so callers of the two interfaces cannot share result handling for those calls.
 */
package com.ralrolia.pos.cloud.localserver.client;

import com.ralrolia.pos.cloud.localserver.request.CloudCacheChangeRequest;
import com.ralrolia.pos.cloud.localserver.request.CloudLocalServerOpsRequest;
import com.ralrolia.pos.cloud.localserver.request.CloudPrintBackflowRequest;
import com.ralrolia.pos.cloud.localserver.request.CloudServerMessageRequest;
import com.ralrolia.pos.cloud.localserver.request.CloudTriggerSynDownEventRequest;
import com.ralrolia.pos.cloud.localserver.request.CloudUploadLocalDataRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface CloudLocalServerClient {


    /**
     * 调用云化服务 实际调用云化接口
     */
    CommonBizResult<?> doCloudLocalServerInvokeRequest(CloudServerMessageRequest cloudServerMessageRequest);


    /**
     * 查询当前租户 是否切换到云化服务
     */
    CommonBizResult<?> isSwitchCloudLocalServer(String tenantId);


    /**
     * 上传资源包数据
     */
    CommonBizResult<Boolean> uploadLocalData(CloudUploadLocalDataRequest cloudUploadLocalDataRequest);


    /**
     * 执行运维命令
     */
    CommonBizResult<?> opsLocalServer(CloudLocalServerOpsRequest cloudLocalServerOpsRequest);

    /**
     * 缓存变更， 推送给局域网服务 刷新
     */
    CommonBizResult<?> pushRefeshLocalServerCache(CloudCacheChangeRequest cloudCacheChangeRequest);


    /**
     * 推送打印任务
     */
    CommonBizResult<Boolean> doInvokePrintTask(CloudPrintBackflowRequest cloudPrintBackflowRequest);



    /**
     * 触发 下行同步事件
     */
    CommonBizResult<Boolean> triggerSynDownEvent(CloudTriggerSynDownEventRequest cloudTriggerSynDownEventRequest);

    /**
     * Has no parameters or result, the only operation here without a request or a CommonBizResult.
     */
    void test();
}
