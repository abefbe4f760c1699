/*
 * Keeps business configuration switches for the local KDS server in step with a remote ops
 * service, and does so only on the master node. On load it restores saved settings from the local
 * settings store into two in-memory maps. It then registers itself for the sync event, sends one
 * event at once, and schedules the same event to repeat. Each event builds a query with the shop
 * and device identity plus the version of every cached config, fetches switch data through the
 * client, and applies each returned config to the local map, to OpsConfigServiceImpl.CONFIG_CACHE
 * and to the settings store. A config whose status equals the N code is removed from all three
 * instead of being stored.
 */
package com.ralrolia.saas.kds.task;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.ops.OpsConfigEnum;
import com.ralrolia.saas.kds.common.actuator.exception.ActuatorException;
import com.ralrolia.saas.kds.common.actuator.lifecycle.AbstractLifecycleActuator;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.kds.kpos.ops.KdsOpsClient;
import com.ralrolia.saas.kds.model.ops.OpsConfigModel;
import com.ralrolia.saas.kds.model.ops.RemarkFormatRuleModel;
import com.ralrolia.saas.kds.model.ops.RemarkFormatSwitchModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.ops.impl.OpsConfigServiceImpl;
import com.ralrolia.saas.kds.transform.setting.KdsSettingTransform;
import com.ralrolia.saas.kposops.client.ops.dto.KposBizConfigBatchQueryDTO;
import com.ralrolia.saas.kposops.client.ops.dto.KposBizConfigVersionDTO;
import com.ralrolia.saas.kposops.client.ops.request.KposBizConfigsQueryRequest;
import com.ralrolia.saas.pos.base.capability.manager.ScheduledManager;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @description: 业务配置开关数据同步
 */
@Component
public class KdsOpsConfigSyncTask extends AbstractLifecycleActuator implements EventBusListener<Boolean> {

  private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

  /**
   * Maps config code to the last applied model, holding only configs not marked N; its versions
   * are reported back in every query built by createBizConfigsQueryRequest.
   */
  private Map<String, OpsConfigModel> OPS_CONFIG_CACHE = new HashMap<>();

  /**
   * 10 * 60 = 600, passed as both the initial delay and the period of the scheduled sync event.
   */
  private static final int PERIOD_SECOND = 10 * 60;

  /**
   * Sent as the app name in every config query.
   */
  private final String APP_NAME = "KdsLocalServer";

  @Autowired
  private KdsOpsClient kdsOpsClient;

  @Autowired
  private KdsSettingsService kdsSettingsService;

  @Autowired
  private KdsSettingTransform kdsSettingTransform;

  @Override
  protected void doLoad() throws ActuatorException {
    // Non-master nodes return here, so they never fill the caches, listen for the event or
    // schedule it.
    if (BooleanUtil.isFalse(LocalServerSpringHolder.get().isMaster())) {
      return;
    }
    // Loading from the store first means the local map already holds versions before the first
    // remote query is built.
    loadConfigFromDB();
    // Registration has to come before the send below, or that first event would reach no listener
    // here.
    EventServiceFactory.create().registerListener(EventTypeEnum.BIZ_CONFIT_SYNC, this);
    // Sends one sync event at once, so the first remote sync does not wait for the first scheduled
    // run.
    EventServiceFactory.create().snd(EventTypeEnum.BIZ_CONFIT_SYNC, true);
    ScheduledManager.getInstance().scheduleAtFixRate(PERIOD_SECOND, PERIOD_SECOND,
      EventTypeEnum.BIZ_CONFIT_SYNC, null, this);
  }

  @Override
  protected void doReLoad() throws ActuatorException {
    // Reload runs the full load again, including another registerListener and another
    // scheduleAtFixRate call.
    doLoad();
  }

  @Override
  protected void doShutDown() throws ActuatorException {

  }

  @Override
  public ModuleTypeEnum getModuleType() {
    return ModuleTypeEnum.DATA_SYNC_CHECK;
  }

  @Override
  public void onMessage(EventMessage<Boolean> eventMessage) {

    // The event payload is not read; every event, whether sent at start or by the scheduler, runs
    // the same full query.
    KposBizConfigsQueryRequest request = createBizConfigsQueryRequest();
    List<OpsConfigModel> opsConfigModels = kdsOpsClient.queryShopBizConfigSwitch(request);
    refreshOpsConfig(opsConfigModels);
  }

  /**
   * When CollectionUtil.isEmpty reports the result as empty, all caches and the store stay as they
   * were.
   */
  private void refreshOpsConfig(List<OpsConfigModel> opsConfigs) {
    if (CollectionUtil.isEmpty(opsConfigs)) {
      return;
    }

    // Each config updates the local map, then the shared cache, then the store, in that order.
    for (OpsConfigModel opsConfig : opsConfigs) {
      updateLocalCache(opsConfig);
      updateConfigCache(opsConfig);
      updateLocalDB(opsConfig);
    }
  }

  private void updateLocalDB(OpsConfigModel opsConfig) {
    if (StringUtil.equals(opsConfig.getStatus(), YesOrNoEnum.N.getCode())) {
      kdsSettingsService.deleteKdsSettingsByCode(opsConfig.getConfigCode());
      return;
    }

    // The whole model is saved as JSON under its config code, which is the form loadConfigFromDB
    // parses back into an OpsConfigModel.
    KdsSettingsModel kdsSettingsModel = kdsSettingTransform.toKdsSettingsModel(opsConfig.getConfigCode(),
      JsonUtil.toJSONString(opsConfig));
    kdsSettingsService.saveKdsSetting(kdsSettingsModel);
  }

  private void updateLocalCache(OpsConfigModel opsConfig) {
    if (StringUtil.equals(opsConfig.getStatus(), YesOrNoEnum.N.getCode())) {
      OPS_CONFIG_CACHE.remove(opsConfig.getConfigCode());
      return;
    }

    // A put replaces any earlier model for the same code, so the version sent in the next query is
    // the newest one applied.
    OPS_CONFIG_CACHE.put(opsConfig.getConfigCode(), opsConfig);
  }

  private void updateConfigCache(OpsConfigModel opsConfig) {
    Map<String, Object> mapConfigCahce = OpsConfigServiceImpl.CONFIG_CACHE;
    if (ObjectUtil.isNull(mapConfigCahce)) {
      mapConfigCahce = new HashMap<String, Object>();
    }

    // The old value is removed first, so a config switched to N leaves no stale entry in the
    // shared cache.
    mapConfigCahce.remove(opsConfig.getConfigCode());
    if (StringUtil.equals(opsConfig.getStatus(), YesOrNoEnum.N.getCode())) {
      return;
    }

    OpsConfigEnum opsConfigEnum = OpsConfigEnum.getByCode(opsConfig.getConfigCode());

    // The two remark-format codes are stored as parsed objects (RemarkFormatSwitchModel and
    // RemarkFormatRuleModel), and every other code keeps its raw configValue string.
    switch (opsConfigEnum) {
      case TAKEOUT_ORDER_REMARK_FORMAT:
        mapConfigCahce.put(opsConfig.getConfigCode(), JsonUtil.parseObject(opsConfig.getConfigValue(),
          RemarkFormatSwitchModel.class));
        break;
      case TAKEOUT_ORDER_REMARK_FORMAT_RULE:
        mapConfigCahce.put(opsConfig.getConfigCode(), JsonUtil.parseObject(opsConfig.getConfigValue(),
          RemarkFormatRuleModel.class));
        break;
      default:
        mapConfigCahce.put(opsConfig.getConfigCode(), opsConfig.getConfigValue());
        break;
    }
  }

  private void loadConfigFromDB() {
    // Looks up a stored setting for each OpsConfigEnum code and skips codes with no row; it only
    // fills the caches and never writes to the store.
    for (OpsConfigEnum configEnum : OpsConfigEnum.values()) {

      KdsSettingsModel kdsSettingsModel = kdsSettingsService.getKdsSettingsByCode(configEnum.getCode());
      if (ObjectUtil.isNotNull(kdsSettingsModel)) {
        OpsConfigModel opsConfig = JsonUtil.parseObject(kdsSettingsModel.getModuleValue(), OpsConfigModel.class);

        updateLocalCache(opsConfig);
        updateConfigCache(opsConfig);
      }
    }
  }

  private KposBizConfigsQueryRequest createBizConfigsQueryRequest() {
    LocalServerSpringContext kdsLsContext = LocalServerSpringHolder.get();
    KposBizConfigsQueryRequest request = new KposBizConfigsQueryRequest();
    KposBizConfigBatchQueryDTO query = new KposBizConfigBatchQueryDTO();
    query.setAppName(APP_NAME);
    query.setShopId(kdsLsContext.getShopId());
    query.setAppVersion(kdsLsContext.getVersion());
    query.setOsType(kdsLsContext.getOsType());
    query.setDeviceId(kdsLsContext.getDeviceId());
    query.setBrandId(kdsLsContext.getBrandId());
    // Asks only for configs with the Y status.
    query.setStatus(YesOrNoEnum.Y.getCode());

    // The versions list always starts empty, so with an empty cache the query carries an empty
    // list rather than null.
    query.setVersions(new ArrayList<KposBizConfigVersionDTO>());

    if (CollectionUtil.isNotEmpty(OPS_CONFIG_CACHE)) {
      // Each cached entry adds one code and version pair; for example, two cached codes yield two
      // version entries in the query.
      for (Map.Entry<String, OpsConfigModel> cache : OPS_CONFIG_CACHE.entrySet()) {
        OpsConfigModel opsConfigCache = cache.getValue();
        KposBizConfigVersionDTO version = new KposBizConfigVersionDTO();
        version.setConfigCode(cache.getKey());
        version.setVersion(opsConfigCache.getVersion());
        query.getVersions().add(version);
      }
    }
    request.setQuery(query);
    return request;
  }
}
