/*
 * Exposes the data-link client operations through one process-wide instance. Each public method
 * wraps its work in a ClientAction and passes it to doAction, which times it, reports it to
 * monitoring and swallows any exception. Every action reads the shared dataFetcher, so
 * setDataFetcher must run before the destroy, config, callback or fetch calls; without a fetcher
 * the resulting NullPointerException is only logged. Fetch requests are built from the caller's
 * SyncDataRequest plus the shared RPC context in SyncContext, which refreshContext replaces. Their
 * offsets are registered in SyncContext before the request is handed to the fetcher.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.impl;

import com.ralrolia.saas.pos.sync.pos.sdk.DataLinkClient;
import com.ralrolia.saas.pos.sync.pos.sdk.DataLinkClientCfg;
import com.ralrolia.saas.pos.sync.pos.sdk.call.DataCallBack;
import com.ralrolia.saas.pos.sync.pos.sdk.core.DataFetcher;
import com.ralrolia.saas.pos.sync.pos.sdk.core.SyncContext;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleConfig;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataRequest;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataResult;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.rpc.SyncDataCfgRpcRequest;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.rpc.SyncDataRpcRequest;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.rpc.SyncDataRpcResult;
import com.ralrolia.saas.pos.sync.pos.sdk.enums.DataLinkClientActionType;
import com.ralrolia.saas.pos.sync.pos.sdk.template.ClientAction;
import com.ralrolia.saas.pos.sync.pos.sdk.template.ClientActionTemplate;
import com.ralrolia.saas.pos.sync.pos.sdk.utils.LoggerUtil;

/**
 * default client api impl
 *
 */
public class DefaultDataLinkClientImpl extends ClientActionTemplate implements DataLinkClient {

    /**
     * Volatile so that a fetcher set on one thread is seen by actions run on other threads.
     */
    private volatile DataFetcher dataFetcher;

    /**
     * Private so that getInstance is the only way to obtain a client.
     */
    private DefaultDataLinkClientImpl() {
    }

    public void setDataFetcher(DataFetcher dataFetcher) {
        this.dataFetcher = dataFetcher;
    }

    /**
     * Volatile is required by the double-checked locking in getInstance, so that no thread sees a
     * reference to a partly constructed instance.
     */
    private static volatile DefaultDataLinkClientImpl INSTANCE;

    public static DefaultDataLinkClientImpl getInstance() {
        // The first check avoids locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (null == INSTANCE) {
            synchronized (DefaultDataLinkClientImpl.class) {
                if (null == INSTANCE) {
                    INSTANCE = new DefaultDataLinkClientImpl();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void destroy() {
        doAction(new ClientAction() {
            @Override
            public DataLinkClientActionType actionType() {
                return DataLinkClientActionType.DESTROY;
            }
            @Override
            public void execute() {
                dataFetcher.stop();
                LoggerUtil.info("dataLink client destroyed");
            }
        });
    }

    @Override
    public DataModuleConfig getDataModuleConfig(String version) {
        // A one-element array lets the anonymous action replace the value. It starts as an empty
        // config, so a failed or throwing RPC returns that empty object, not null.
        final DataModuleConfig[] dataModuleConfig = {new DataModuleConfig()};
        doAction(new ClientAction() {
            @Override
            public DataLinkClientActionType actionType() {
                return DataLinkClientActionType.GET_CONFIG;
            }
            @Override
            public void execute() {
                SyncDataCfgRpcRequest request = new SyncDataCfgRpcRequest();
                request.setContext(SyncContext.getRpcContext());
                request.setVersion(version);
                SyncDataRpcResult<DataModuleConfig> moduleConfig = dataFetcher.getRpc().getModuleConfig(request);
                // On an unsuccessful result the returned data is ignored and the empty default is
                // kept.
                if (moduleConfig.isSuccess()) {
                    dataModuleConfig[0] = moduleConfig.getData();
                }
            }
        });
        return dataModuleConfig[0];
    }

    @Override
    public void registerDataCallBack(final DataCallBack call) {
        doAction(new ClientAction() {
            @Override
            public DataLinkClientActionType actionType() {
                return DataLinkClientActionType.CALLBACK_REGISTER;
            }
            @Override
            public void execute() {
                // Both checks throw inside execute, so doAction catches, logs and reports the
                // exception. The caller sees no exception, and a second callback is not
                // registered.
                if (null == call) {
                    throw new IllegalArgumentException("dataCallBack can't be null");
                }
                if (dataFetcher.hasCallback()) {
                    throw new IllegalArgumentException("not allowed register DataCallBack again");
                }
                dataFetcher.registerCallback(call);
            }
        });
    }

    @Override
    public void fetchAsync(final SyncDataRequest syncDataReq) {
        doAction(new ClientAction() {
            @Override
            public DataLinkClientActionType actionType() {
                return DataLinkClientActionType.FETCH_DATA;
            }
            @Override
            public void execute() {
                SyncDataRpcRequest request = new SyncDataRpcRequest();
                request.setContext(SyncContext.getRpcContext());
                request.setRequestId(syncDataReq.getRequestId());
                request.setTriggerType(syncDataReq.getTriggerType());
                request.setRequestedSize(syncDataReq.getRequestedSize());
                request.setIncludeInvalid(syncDataReq.isIncludeInvalid());
                request.setModules(syncDataReq.getModules());

                // Offsets are registered before submit so that they are present in SyncContext
                // when the fetcher processes the request.
                SyncContext.registerRequestOffsets(request);
                dataFetcher.submit(request);
            }
        });
    }

    @Override
    public SyncDataResult fetchSync(final SyncDataRequest syncDataReq) {
        // Stays null if building the request or the fetch throws, because doAction swallows the
        // exception.
        final SyncDataResult[] result = new SyncDataResult[1];
        doAction(new ClientAction() {
            @Override
            public DataLinkClientActionType actionType() {
                return DataLinkClientActionType.FETCH_DATA;
            }
            @Override
            public void execute() {
                SyncDataRpcRequest request = new SyncDataRpcRequest();
                request.setContext(SyncContext.getRpcContext());
                request.setRequestId(syncDataReq.getRequestId());
                request.setTriggerType(syncDataReq.getTriggerType());
                request.setRequestedSize(syncDataReq.getRequestedSize());
                request.setIncludeInvalid(syncDataReq.isIncludeInvalid());
                request.setModules(syncDataReq.getModules());
                // Offsets stay in SyncContext for the blocking fetch and are cleared once
                // dataFetcher.fetchSync returns.
                SyncContext.registerRequestOffsets(request);
                result[0] = dataFetcher.fetchSync(request);
                SyncContext.cleanRequestOffsets(request);
            }
        });
        return result[0];
    }

    @Override
    public void refreshContext(final DataLinkClientCfg cfg) {
        doAction(new ClientAction() {
            @Override
            public DataLinkClientActionType actionType() {
                return DataLinkClientActionType.REFRESH_CONTEXT;
            }
            @Override
            public void execute() {
                // Replaces the shared RPC context that every later request copies into its own
                // context field.
                SyncContext.setRpcContext(cfg);
            }
        });
    }
}
