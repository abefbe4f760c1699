/*
 * Shared static state for syncing: the RPC context sent with requests and acks, and a map of
 * in-flight module offsets keyed by domain and business name. registerRequestOffsets claims
 * modules for a request, and SyncIncrementHandler advances their offsets page by page.
 * cleanRequestOffsets or removeOffset release them, and while a key is present, another request
 * for that module has it dropped.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.core;

import com.ralrolia.saas.pos.sync.pos.sdk.DataLinkClientCfg;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModule;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleItem;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.rpc.SyncDataRpcContext;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.rpc.SyncDataRpcRequest;
import com.ralrolia.saas.pos.sync.pos.sdk.utils.LoggerUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SyncContext {

  /**
   * volatile so pool threads see a context built by setRpcContext fully filled; setRpcContext
   * replaces it as a whole.
   */
  public  static volatile SyncDataRpcContext RPC_CONTEXT ;


  /**
   * 拉取上下文offset，用于增量拉取返回数据做判断
   * <pre>
   * 存储结构:<br/>
   * |模块信息|offset值|<br/>
   * key（模块信息）由模块domain+name 组成<br/>
   *
   */
  private static final Map<String, Integer> OFFSET_MAP = new ConcurrentHashMap<>(128);

  public static synchronized  void setRpcContext(DataLinkClientCfg cfg) {
    SyncDataRpcContext context = new SyncDataRpcContext();
    context.setBrandId(cfg.getBrandId());
    context.setShopId(cfg.getShopId());
    context.setSaasBrandId(cfg.getSaasBrandId());
    context.setSaasShopId(cfg.getSaasShopId());
    context.setDeviceId(cfg.getDeviceId());
    context.setAppType(cfg.getAppType());
    context.setAppVersion(cfg.getAppVersion());
    RPC_CONTEXT = context;
  }

  public static SyncDataRpcContext getRpcContext() {
    return RPC_CONTEXT;
  }

  public static void clean() {
    OFFSET_MAP.clear();
  }

  /**
   * Synchronized so the contains check and the put for a module act as one step against other
   * registrations and cleans. Works on a copy of the module list and drops modules whose key is
   * already registered. Each remaining offset is recorded with null stored as 0, then the filtered
   * copy is set back on the request.
   */
  public static synchronized  void registerRequestOffsets(SyncDataRpcRequest request) {
    List<DataModule> modules = new ArrayList<>();
    modules.addAll(request.getModules());
    Iterator<DataModule> iterator = modules.iterator();
    String requestId = request.getRequestId();
    DataModule dm = null;
    String moduleKey = null;
    while (iterator.hasNext()) {
      dm = iterator.next();
      moduleKey = buildModuleKey(dm);
      if (contains(moduleKey)){
        LoggerUtil.warn("requestId={} module={} is pulling, current will be ignored",
            requestId, moduleKey);
        iterator.remove();
        continue;
      }
      putOffset(moduleKey, dm.getOffset());
      LoggerUtil.debug("requestId={} module={} offset registered", requestId, moduleKey);
    }
    request.setModules(modules);
  }


  /**
   * 清除允许拉取的数据模块offset记录
   *
   * @param request
   */
  public static synchronized  void cleanRequestOffsets(SyncDataRpcRequest request) {
    String moduleKey = null;
    for (DataModule dm : request.getModules()) {
      moduleKey = buildModuleKey(dm);
      OFFSET_MAP.remove(moduleKey);
      LoggerUtil.debug("module={} offset removed", moduleKey);
    }
    LoggerUtil.info("request [{}] offsets clean", request.getRequestId());
  }


  public static String buildModuleKey(DataModule dm) {
    return buildModuleKey(dm.getDomain(), dm.getBusiName());
  }

  public  static  String buildModuleKey(String domain, String busiName) {
    // For domain "order" and busiName "detail" the key is "order|detail"; a null part becomes the
    // text null.
    return String.format("%s|%s", domain, busiName);
  }

  public static String buildModuleItemKey(DataModuleItem dm) {
    return buildModuleKey(dm.getDomain(), dm.getBusiName());
  }

  public static boolean contains(String moduleKey) {
    return OFFSET_MAP.containsKey(moduleKey);
  }

  public static void putOffset(String moduleKey, Integer offset) {
    // Null offsets are stored as 0 because ConcurrentHashMap rejects null values.
    OFFSET_MAP.put(moduleKey, (offset == null ? 0 : offset));
  }

  public static void removeOffset(String moduleKey) {
    OFFSET_MAP.remove(moduleKey);
  }

  public static Integer getOffset(String moduleKey) {
    return OFFSET_MAP.get(moduleKey);
  }

}
