/*
 * Creates the data sync client by running a CLIENT_CREATE action through ClientActionTemplate.
 * That action validates the config, stores it in SyncContext, starts the worker pool, creates one
 * RPC proxy from the config's client and passes it both to the fetcher and to the trace processor.
 * The fetcher is then attached to the client returned by DefaultDataLinkClientImpl.getInstance(),
 * and that same client object is what the caller receives.
 */
package com.ralrolia.saas.pos.sync.pos.sdk;

import com.ralrolia.saas.pos.common.trace.executor.EagleEyeThreadPoolExecutor;
import com.ralrolia.saas.pos.sync.pos.sdk.core.DataFetcher;
import com.ralrolia.saas.pos.sync.pos.sdk.core.DataLinkExecutor;
import com.ralrolia.saas.pos.sync.pos.sdk.core.SyncContext;
import com.ralrolia.saas.pos.sync.pos.sdk.core.TraceProcessor;
import com.ralrolia.saas.pos.sync.pos.sdk.enums.DataLinkClientActionType;
import com.ralrolia.saas.pos.sync.pos.sdk.impl.DefaultDataLinkClientImpl;
import com.ralrolia.saas.pos.sync.pos.sdk.rpc.DataLinkRpc;
import com.ralrolia.saas.pos.sync.pos.sdk.template.ClientAction;
import com.ralrolia.saas.pos.sync.pos.sdk.template.ClientActionTemplate;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class DataLinkClientFactory {

    public static DataLinkClient getClient(final DataLinkClientCfg cfg) {
        final DefaultDataLinkClientImpl client = DefaultDataLinkClientImpl.getInstance();
        ClientActionTemplate.doAction(new ClientAction() {
            @Override
            public DataLinkClientActionType actionType() {
                return DataLinkClientActionType.CLIENT_CREATE;
            }

            @Override
            public void execute() {
                // Validation runs first, so a null deviceId or brineRexClient throws
                // IllegalArgumentException before the RPC proxy is created from the client.
                cfg.validate();
                SyncContext.setRpcContext(cfg);
                DataLinkExecutor.init(createThreadPool(cfg));
                DataLinkRpc dataLinkRpc = cfg.getBrineRexClient().create(DataLinkRpc.class);
                DataFetcher dataFetcher = DataFetcher.getInstance();
                // The page size (default 1000) and the retry count (default 3) come from the
                // config.
                dataFetcher.init(dataLinkRpc, cfg.getSyncRequestedSize(), cfg.getRetry());
                client.setDataFetcher(dataFetcher);
                TraceProcessor.getInstance().start(dataLinkRpc);
            }
        });
        return client;
    }

    private static EagleEyeThreadPoolExecutor createThreadPool(DataLinkClientCfg cfg) {
        // Core and maximum sizes are both syncWorkers (default 3), so the pool does not grow;
        // extra tasks wait in a queue bounded by workQueueCapacity (default 50).
        return new EagleEyeThreadPoolExecutor(
                cfg.getSyncWorkers(),
                cfg.getSyncWorkers(),
                10, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(cfg.getWorkQueueCapacity()),
                new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable r) {
                        // Each thread gets its own new ThreadGroup named "data-link" and keeps the
                        // default thread name.
                        Thread thread = new Thread(new ThreadGroup("data-link"), r);
                        return thread;
                    }
                });
    }
}
