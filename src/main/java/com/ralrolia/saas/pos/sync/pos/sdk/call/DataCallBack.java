/*
 * Callback a data consumer registers: consumer takes each fetched page and reports success,
 * afterCompleted follows the final page.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.call;

import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataResult;

public interface DataCallBack {

  /**
   * 执行回调
   */
  boolean consumer(SyncDataResult syncDataResult);

  /**
   * 执行完成回调
   */
  void afterCompleted(SyncDataResult syncDataResult);
}
