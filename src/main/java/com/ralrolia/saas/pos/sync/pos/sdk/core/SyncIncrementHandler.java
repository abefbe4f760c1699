/*
 * Works out the follow-up request after a page of sync data and submits it through the fetcher,
 * advancing each unfinished module's stored offset by one page. Modules that report completion or
 * return no rows are released from SyncContext and left out of the next request. No follow-up is
 * built when the whole sync is complete or the result has no modules.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.core;

import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModule;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleItem;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataResult;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.rpc.SyncDataRpcRequest;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.rpc.SyncDataRpcResult;
import com.ralrolia.saas.pos.sync.pos.sdk.utils.LoggerUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 数据同步增量操作类
 * 记录上一轮同步数据信息。下一轮同步将对应模块的offset信息提交过去。若无模块数据返回，说明拉取结束
 *
 */
public class SyncIncrementHandler {

  private DataFetcher fetcher;

  private SyncDataRpcRequest syncDataRpcRequest;

  private SyncDataRpcResult<SyncDataResult> syncDataRpcResult;

  public SyncIncrementHandler(DataFetcher fetcher, SyncDataRpcRequest request,
      SyncDataRpcResult<SyncDataResult> result) {
    this.fetcher = fetcher;
    this.syncDataRpcRequest = request;
    this.syncDataRpcResult = result;
  }

  /**
   * 获取增量请求
   */
  public SyncDataRpcRequest getNextRequest() {
    if (syncDataRpcResult == null) {
      return null;
    }
    if (syncDataRpcResult.getData() == null) {
      return null;
    }
    if (syncDataRpcResult.getData().isAllCompleted()) {
      return null;
    }
    List<DataModuleItem> moduleItemList = syncDataRpcResult.getData().getModules();
    // An empty module list also ends the chain, so every module of the request is released here.
    if (moduleItemList == null || moduleItemList.size() == 0) {
      SyncContext.cleanRequestOffsets(this.syncDataRpcRequest);
      return null;
    }
    //请求模块信息
    Map<String, DataModule> dataModuleMap = new HashMap<>();
    for (DataModule dm : this.syncDataRpcRequest.getModules()) {
      dataModuleMap.put(SyncContext.buildModuleKey(dm), dm);
    }
    //增量信息
    List<DataModule> dataModules = new ArrayList<>(moduleItemList.size());
    //需增量同步的domain
    String moduleKey = null;
    DataModuleItem item = null;
    Integer pageSize = null;
    Integer offset = null;
    // Example: a module registered at offset 0 that returns 50 rows with requestSize 100 advances
    // to offset 100; the next page then moves it to 200.
    for (DataModuleItem moduleItem : syncDataRpcResult.getData().getModules()) {
      item = moduleItem;
      moduleKey = SyncContext.buildModuleItemKey(item);
      //已同步结束或该领域无数据，移除模块信息
      if (item.isCompleted() || item.getData() == null || item.getData().size() == 0) {
        SyncContext.removeOffset(moduleKey);
        continue;
      }
      //比较当前的分页信息
      pageSize = item.getData().size();
      // The requested page size takes precedence over the number of rows actually returned.
      if (item.getRequestSize() != null) {
        pageSize = item.getRequestSize();
      }
      offset = SyncContext.getOffset(moduleKey);
      // A missing stored offset, for example after clean, counts as 0 before the page is added.
      if (offset == null) {
        offset = pageSize;
      } else {
        offset = offset + pageSize;
      }
      SyncContext.putOffset(moduleKey, offset);
      dataModules.add(buildDataModule(item, dataModuleMap, offset));
    }
    // The follow-up keeps the original request id, context, trigger type, page size and
    // includeInvalid flag, so all pages of one sync share one id.
    SyncDataRpcRequest request = new SyncDataRpcRequest();
    request.setContext(this.syncDataRpcRequest.getContext());
    request.setModules(dataModules);
    request.setRequestId(this.syncDataRpcRequest.getRequestId());
    request.setTriggerType(this.syncDataRpcRequest.getTriggerType());
    request.setRequestedSize(this.syncDataRpcRequest.getRequestedSize());
    request.setIncludeInvalid(this.syncDataRpcRequest.isIncludeInvalid());
     return request;
  }

  private DataModule buildDataModule(DataModuleItem item, Map<String, DataModule> dataModuleMap,
      int offset) {
    DataModule dataModule = new DataModule();
    dataModule.setOffset(offset);
    // Copies the originating request module matched by the same domain|busiName key, replacing
    // only the offset; each returned item is expected to match a module of the request.
    DataModule dm = dataModuleMap.get(SyncContext.buildModuleItemKey(item));
    dataModule.setStrategy(dm.getStrategy());
    dataModule.setExtInfo(dm.getExtInfo());
    dataModule.setDomain(dm.getDomain());
    dataModule.setBusiName(dm.getBusiName());
    dataModule.setDataVersion(dm.getDataVersion());
    return dataModule;
  }

  /**
   * 处理增量及相关offset的：移除，新增
   */
  public void handle() {
    SyncDataRpcRequest nextRequest = getNextRequest();
    if (nextRequest != null) {
      LoggerUtil.info("has more data, requestId={}", nextRequest.getRequestId());
      //继续异步拉取增量
      fetcher.submit(nextRequest);
    }
  }
}
