/*
 * Lazily created singleton that discovers RecordClient and ReplayClient implementations through
 * ServiceLoader on first access. It allows at most one of each, and not both kinds together. It
 * then fills any missing side with a built-in default. The public static getters always return a
 * non-null client, so callers such as EmulateAssist never need to check for a missing integration.
 */
package com.ralrolia.saas.pos.common.emulate.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.emulate.dto.CollectDTO;
import com.ralrolia.saas.pos.common.emulate.dto.RecordDTO;
import com.ralrolia.saas.pos.common.emulate.enums.EmulateErrorCodes;
import com.ralrolia.saas.pos.common.emulate.request.BaseRecordRequest;
import com.ralrolia.saas.pos.common.emulate.request.ExecuteSqlRequest;
import com.ralrolia.saas.pos.common.emulate.request.OpenReplayRequest;
import com.ralrolia.saas.pos.common.emulate.request.QueryMockDataRequest;
import com.ralrolia.saas.pos.common.emulate.request.QueryMockGenObjectRequest;
import com.ralrolia.saas.pos.common.emulate.request.QueryReplayDataRequest;
import com.ralrolia.saas.pos.common.emulate.request.StartRecordRequest;

import java.util.List;
import java.util.ServiceLoader;

/**
 * 录制和回放客户端
 * 使用SPI方式进行Bean加载
 * Record和Replay不能同时集成，每种最多只能存在一个实例，未集成时使用默认实现
 */
public final class ClientManager {
    /**
     * Holds the single instance; stays null until getInstance first completes construction.
     */
    private static ClientManager I;
    private RecordClient recordClient;
    private ReplayClient replayClient;

    private ClientManager() {
        ServiceLoader<RecordClient> serviceLoader = ServiceLoader.load(RecordClient.class);
        for (RecordClient recordClient : serviceLoader) {
            // A second provider found on the classpath for the same interface aborts construction
            // at once instead of choosing one.
            if (null != this.recordClient) {
                throw new RuntimeException("EmulateClient实例只能有一个");
            }
            this.recordClient = recordClient;
        }

        ServiceLoader<ReplayClient> loaders = ServiceLoader.load(ReplayClient.class);
        for (ReplayClient replayClient : loaders) {
            if (null != this.replayClient) {
                throw new RuntimeException("EmulateReplayClient实例只能有一个");
            }
            this.replayClient = replayClient;
        }
        // Checked before the defaults are filled in, so only two discovered providers can trigger
        // it.
        if (null != this.recordClient && null != this.replayClient) {
            throw new IllegalStateException("录制和回放不能同时集成");
        }
        if (null == this.replayClient) {
            // The DEF_ constants are static fields set during class initialization, which finishes
            // before any static getter can call this constructor, so they are non-null here.
            this.replayClient = DEF_REPLAY_CLIENT;
        }
        if (null == this.recordClient) {
            this.recordClient = DEF_RECORD_CLIENT;
        }
    }

    /**
     * Uses a null check, then a lock on the class and a second null check, so concurrent first
     * callers construct only one instance.
     */
    private static ClientManager getInstance() {
        if (null == I) {
            synchronized (ClientManager.class) {
                if (null == I) {
                    I = new ClientManager();
                }
            }
        }
        return I;
    }

    public static RecordClient getRecordClient() {
        return getInstance().recordClient;
    }

    public static ReplayClient getReplayClient() {
        return getInstance().replayClient;
    }

    /**
     * Fallback used when no replay provider is found: it reports replay off, returns no mock or
     * replay data, and fails open with SYSTEM_ERROR. close still succeeds, so shutdown paths need
     * no special case.
     */
    private static final ReplayClient DEF_REPLAY_CLIENT = new ReplayClient() {

        @Override
        public CommonBizResult<Boolean> isReplayMode() {
            return CommonBizResult.success(false);
        }

        @Override
        public CommonBizResult<Boolean> isReplayOpen() {
            return CommonBizResult.success(false);
        }

        @Override
        public CommonBizResult<RecordDTO> queryMockData(QueryMockDataRequest request) {
            return CommonBizResult.success(null);
        }

        @Override
        public <R> CommonBizResult<R> queryMockGenObject(QueryMockGenObjectRequest request) {
            return CommonBizResult.success(null);
        }

        @Override
        public CommonBizResult<Boolean> open(OpenReplayRequest request) {
            return CommonBizResult.error(EmulateErrorCodes.SYSTEM_ERROR.getCode(), "暂未集成回放功能");
        }

        @Override
        public CommonBizResult<Boolean> close() {
            return CommonBizResult.success(true);
        }

        @Override
        public CommonBizResult<List<RecordDTO>> queryReplayData(QueryReplayDataRequest request) {
            return CommonBizResult.success(null);
        }

        @Override
        public CommonBizResult<Boolean> execSql(ExecuteSqlRequest request) {
            return CommonBizResult.success(false);
        }
    };

    /**
     * Fallback used when no record provider is found: collect ignores its data, startRecord fails
     * with SYSTEM_ERROR, stop and finish succeed, and recording reports closed.
     */
    private static final RecordClient DEF_RECORD_CLIENT = new RecordClient() {

        @Override
        public void collect(CollectDTO collectDTO) {
        }

        @Override
        public CommonBizResult<Boolean> startRecord(StartRecordRequest request) {
            return CommonBizResult.error(EmulateErrorCodes.SYSTEM_ERROR.getCode(), "未集成录制");
        }

        @Override
        public CommonBizResult<Boolean> stopRecord(BaseRecordRequest request) {
            return CommonBizResult.success(true);
        }

        @Override
        public CommonBizResult<Boolean> finishRecord(BaseRecordRequest request) {
            return CommonBizResult.success(true);
        }


        @Override
        public CommonBizResult<Boolean> isRecordOpen() {
            return CommonBizResult.success(false);
        }
    };

}
