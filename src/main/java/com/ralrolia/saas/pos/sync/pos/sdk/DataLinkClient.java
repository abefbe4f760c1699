/*
 * Declares the data sync client: getting module config for a version, registering a callback,
 * fetching data asynchronously or synchronously, swapping the client config at runtime and
 * destroying the client.
 */
package com.ralrolia.saas.pos.sync.pos.sdk;

import com.ralrolia.saas.pos.sync.pos.sdk.call.DataCallBack;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleConfig;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataRequest;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataResult;

public interface DataLinkClient {

    /**
     * 获取模块配置
     */
    DataModuleConfig getDataModuleConfig(String version);

    /**
     * 注册回调
     */
    void registerDataCallBack(DataCallBack dataModuleEventCallback);

    /**
     * 异步获取数据
     */
    void fetchAsync(SyncDataRequest syncRequest);


    /**
     * 同步获取接口
     */
    SyncDataResult fetchSync(SyncDataRequest syncDataRequest);

    /**
     * 动态更改SyncContext
     */
    void refreshContext(DataLinkClientCfg cfg);

    /**
     * 销毁client
     */
    void destroy();
}
