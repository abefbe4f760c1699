/*
 * Fetches sync data pages over the RPC and hands them to the registered callback, either
 * asynchronously or in one blocking call. submit queues a SyncWorker on the shared executor, and
 * the worker calls fetchAndCallback. That method fetches with retries, delivers the page to the
 * callback with retries, then lets SyncIncrementHandler build and submit the next page's request,
 * so one sync runs as a chain of pool tasks. Per-module offsets live in SyncContext and are
 * released when a fetch fails or the data is all completed. init must run before fetching, and
 * without a registered callback every delivery attempt fails.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.core;

import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.sync.pos.sdk.call.DataCallBack;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataResult;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.rpc.SyncDataRpcRequest;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.rpc.SyncDataRpcResult;
import com.ralrolia.saas.pos.sync.pos.sdk.enums.AckStatusEnum;
import com.ralrolia.saas.pos.sync.pos.sdk.enums.DataLinkClientActionType;
import com.ralrolia.saas.pos.sync.pos.sdk.enums.DataLinkError;
import com.ralrolia.saas.pos.sync.pos.sdk.enums.MessageTraceAction;
import com.ralrolia.saas.pos.sync.pos.sdk.impl.DefaultDataLinkClientImpl;
import com.ralrolia.saas.pos.sync.pos.sdk.rpc.DataLinkRpc;
import com.ralrolia.saas.pos.sync.pos.sdk.utils.DataLinkAckUtil;
import com.ralrolia.saas.pos.sync.pos.sdk.utils.LoggerUtil;
import com.ralrolia.saas.pos.sync.pos.sdk.utils.SunfireUtils;

public class DataFetcher {

  private DataLinkRpc rpc;

  /**
   * volatile because callers register and clear it while pool threads read it during delivery.
   */
  private volatile DataCallBack callback;

  /**
   * Maximum attempts for both the RPC fetch and the callback delivery; with zero or less, neither
   * is attempted and a fetch reports all retries failed.
   */
  private int retry;

  /**
   * Page size applied to requests that do not set their own requestedSize.
   */
  private int syncRequestedSize;

  private static volatile DataFetcher INSTANCE;

  private DataFetcher(){

  }

  /**
   * Double-checked lazy creation over the volatile INSTANCE; the lock taken is the client
   * implementation's class object, not this class.
   */
  public static DataFetcher getInstance() {
    if (INSTANCE == null) {
      synchronized (DefaultDataLinkClientImpl.class) {
        if (INSTANCE == null) {
          INSTANCE = new DataFetcher();
        }
      }
    }
    return INSTANCE;
  }

  /**
   * Configures the shared singleton; a later call overwrites these values for all future fetches.
   */
  public void init(DataLinkRpc rpc, int syncRequestedSize, int retry) {
    this.rpc = rpc;
    this.syncRequestedSize = syncRequestedSize;
    this.retry = retry;
  }

  public DataLinkRpc getRpc() {
    return rpc;
  }

  public boolean hasCallback() {
    return this.callback != null;
  }

  /**
   * Clears every module offset, shuts down the shared executor, which also hosts the trace
   * processor loop, and drops the callback so hasCallback turns false.
   */
  public void stop() {
    SyncContext.clean();
    DataLinkExecutor.shutdown();
    this.callback = null;
  }

  public void submit(SyncDataRpcRequest request) {
    // A request with no modules ends the chain here, including a next-page request in which every
    // module finished.
    if (request.getModules() == null || request.getModules().size() == 0) {
      LoggerUtil.info("no modules no need fetch, request=[{}] ", request.getRequestId());
      return;
    }
    if (request.getRequestedSize() == null) {
      request.setRequestedSize(syncRequestedSize);
    }
    // Runs asynchronously; the worker sets the trace context for its thread and then calls
    // fetchAndCallback.
    DataLinkExecutor.execute(new SyncWorker(request, this));
    LoggerUtil.info("data fetching, requestId=[{}] ", request.getRequestId());
  }

  /**
   * 拉取数据-callback方式处理结果
   *
   * @param syncDataRpcRequest
   */
  public void fetchAndCallback(SyncDataRpcRequest syncDataRpcRequest) {
    SyncDataRpcResult<SyncDataResult> result = rpcFetchData(syncDataRpcRequest);
    // A null, unsuccessful or empty result ends this sync: offsets for the request's modules are
    // released so those modules can be registered again, and no next page is requested.
    if (result == null || !result.isSuccess() || result.getData() == null) {
      SyncContext.cleanRequestOffsets(syncDataRpcRequest);
      LoggerUtil.error("sync fail requestId={}, msgInfo: {}", syncDataRpcRequest,
          (result != null ? result.getMsgInfo() : null));
      DataLinkAckUtil.trace(MessageTraceAction.DATA_LINK_RES.name(),
          AckStatusEnum.FAIL, syncDataRpcRequest.getModules());
      return;
    }
    // Completion is traced before delivery, so a SUCCESS response trace does not mean the callback
    // consumed the data.
    if (result.getData().isAllCompleted()) {
      LoggerUtil.info("sync completed requestId={}", syncDataRpcRequest.getRequestId());
      DataLinkAckUtil.trace(MessageTraceAction.DATA_LINK_RES.name(),
          AckStatusEnum.SUCCESS, syncDataRpcRequest.getModules());
    }
    // Delivery happens before the next request is built, so pages are handed over in order within
    // one chain.
    dataCallback(syncDataRpcRequest, result);
    // Builds the next-page request from the returned module items and resubmits it; nothing
    // further is submitted when the data is all completed.
    SyncIncrementHandler incrementHandler = new SyncIncrementHandler(this, syncDataRpcRequest,
        result);
    incrementHandler.handle();
  }

  private void dataCallback(SyncDataRpcRequest syncDataRpcRequest,
                            SyncDataRpcResult<SyncDataResult> result) {
    // Attempts are counted from 1; with retry=3 the consumer is called at most three times,
    // stopping at the first true.
    int retryNum = 1;
    boolean consumed = false;
    long start = 0L;
    // Stamps the request id onto the data so the callback can tell which sync the page belongs to.
    result.getData().setRequestId(syncDataRpcRequest.getRequestId());
    while (retryNum <= retry && consumed == false) {
      try {
        start = System.currentTimeMillis();
        // A false return and an exception both count as a failed attempt; exceptions are logged
        // and reported as a local database error.
        consumed = callback.consumer(result.getData());
        if (consumed) {
          LoggerUtil.info("consumed success, requestId={}, respondSize={}, moduleTotal={}",
              syncDataRpcRequest.getRequestId(), result.getData().getRespondSize(),
              result.getData().getModuleTotal());
          SunfireUtils.ok(System.currentTimeMillis() - start, syncDataRpcRequest.getRequestId(),
              syncDataRpcRequest, DataLinkClientActionType.CALLBACK);
        }
      } catch (Exception ex) {
        LoggerUtil.error("consumed {} times failed, requestId={}, respondSize={}, moduleTotal={}",
            retryNum,
            syncDataRpcRequest.getRequestId(), result.getData().getRespondSize(),
            result.getData().getModuleTotal(),
            ex);
        SunfireUtils.fail(System.currentTimeMillis() - start, syncDataRpcRequest.getModules(),
            ex.getMessage(), DataLinkClientActionType.CALLBACK,
            DataLinkError.LOCAL_DB_ERROR);
      }
      retryNum++;
      // An ack follows every attempt; its status is FAIL only when this was the last allowed
      // attempt and nothing consumed the data.
      AckStatusEnum ackStatus = AckStatusEnum.SUCCESS;
      if (!consumed && retryNum > retry) {
        SunfireUtils.fail(System.currentTimeMillis() - start, syncDataRpcRequest.getRequestId(),
            result.getData(), DataLinkClientActionType.CALLBACK,
            DataLinkError.ALL_RETRY_FAILED);
        ackStatus = AckStatusEnum.FAIL;
      }
      DataLinkAckUtil.ack(MessageTraceAction.PERSISTED.name(), ackStatus,
          syncDataRpcRequest.getModules());
    }
    // Runs even if every delivery attempt failed: on the final page offsets are released and
    // afterCompleted is called, and its exceptions are only logged.
    if (result.getData().isAllCompleted()) {
      SyncContext.cleanRequestOffsets(syncDataRpcRequest);
      try {
        callback.afterCompleted(result.getData());
        LoggerUtil
            .info("execute afterConsumed success, requestId={}", syncDataRpcRequest.getRequestId());
      } catch (Exception ex) {
        LoggerUtil
            .error("execute afterConsumed failed, requestId={}", syncDataRpcRequest.getRequestId(),
                ex);
      }
    }
  }

  private SyncDataRpcResult<SyncDataResult> rpcFetchData(SyncDataRpcRequest syncDataRpcRequest) {
    // A request trace is recorded once per fetch, before the first attempt, not once per retry.
    DataLinkAckUtil.trace(MessageTraceAction.DATA_LINK_REQ.name(), AckStatusEnum.SUCCESS,
        syncDataRpcRequest.getModules());
    int retryNum = 1;
    SyncDataRpcResult<SyncDataResult> result = null;
    long start = System.currentTimeMillis();
    // Only exceptions trigger a retry; a non-null result, even an unsuccessful one, is returned to
    // the caller as is.
    while (retryNum <= retry && result == null) {
      try {
        result = rpc.fetchData(syncDataRpcRequest);
      } catch (Exception ex) {
        LoggerUtil.error("sync {} times failed, requestId={} ",
            retryNum, syncDataRpcRequest.getRequestId(), ex);
        SunfireUtils.fail(System.currentTimeMillis() - start, syncDataRpcRequest.getRequestId(),
            ex.getMessage(), DataLinkClientActionType.FETCH_DATA,
            DataLinkError.GW_ERROR);
      }
      retryNum++;
    }
    // Reached when every attempt threw, or when retry is zero or less and nothing was attempted.
    if (result == null && retryNum > retry) {
      SunfireUtils.fail(System.currentTimeMillis() - start, syncDataRpcRequest.getRequestId(),
          syncDataRpcRequest, DataLinkClientActionType.FETCH_DATA,
          DataLinkError.ALL_RETRY_FAILED);
    }
    return result;
  }

  public void registerCallback(DataCallBack call) {
    this.callback = call;
    LoggerUtil.info("register callback success");
  }

  /**
   * Blocking fetch with no callback, no offset bookkeeping and no next-page chaining. It returns
   * null for empty modules or when every fetch attempt threw. Any other result's data is returned
   * without checking isSuccess.
   */
  public SyncDataResult fetchSync(SyncDataRpcRequest request) {
    if (request.getModules() == null || request.getModules().size() == 0) {
      LoggerUtil.info("no modules no need fetch, request=[{}] ", request.getRequestId());
      return null;
    }
    if (request.getRequestedSize() == null) {
      request.setRequestedSize(syncRequestedSize);
    }
    SyncDataRpcResult<SyncDataResult> result = rpcFetchData(request);
    LoggerUtil.info("data fetching, requestId=[{}] ", request.getRequestId());
    return (ObjectUtil.isNull(result) ? null : result.getData());
  }
}
