/*
 * Pool task that runs one fetch-and-deliver round for a request, first putting its request id and
 * trigger type in the thread's MessageTraceContext.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.core;

import com.ralrolia.saas.pos.sync.pos.sdk.context.MessageTraceContext;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.rpc.SyncDataRpcRequest;

public class SyncWorker implements Runnable {

  private  SyncDataRpcRequest syncDataRpcRequest;

  private  DataFetcher dataFetcher;

  public SyncWorker(SyncDataRpcRequest syncDataRpcRequest, DataFetcher fetcher) {
    this.syncDataRpcRequest = syncDataRpcRequest;
    this.dataFetcher = fetcher;
  }

  @Override
  public void run() {
    MessageTraceContext.setMsgId(syncDataRpcRequest.getRequestId());
    MessageTraceContext.setTriggerType(syncDataRpcRequest.getTriggerType());
    try {
      this.dataFetcher.fetchAndCallback(this.syncDataRpcRequest);
    } finally {
      // Cleared in finally because pool threads are reused and would otherwise carry these values
      // into the next task.
      MessageTraceContext.clear();
    }
  }
}
