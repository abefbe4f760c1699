/*
 * On the master node, checks once per period whether orders should be pushed to the kitchen
 * through the disaster-recovery path. At load it registers for the KDS_ORDER_SYNC event and
 * schedules that event with PERIOD_SECOND as both delay and period. Each event reads the
 * disaster-recovery switch from OpsConfigService and asks KposVCHelper whether order sync is
 * allowed. Only when both permit it does it call KdsOrderSyncService.disasterRecoveryToKitchen.
 */
package com.ralrolia.saas.kds.task;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.ops.OpsConfigEnum;
import com.ralrolia.saas.kds.common.actuator.exception.ActuatorException;
import com.ralrolia.saas.kds.common.actuator.lifecycle.AbstractLifecycleActuator;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.helper.KposVCHelper;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.service.ops.OpsConfigService;
import com.ralrolia.saas.kds.service.sync.KdsOrderSyncService;
import com.ralrolia.saas.pos.base.capability.manager.ScheduledManager;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KdsOrderSyncTask extends AbstractLifecycleActuator implements EventBusListener<Boolean> {

  protected static final Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

  /**
   * 1 * 60 = 60, used as both the initial delay and the period.
   */
  private static final int PERIOD_SECOND = 1 * 60;

  @Autowired
  private OpsConfigService opsConfigService;

  @Autowired
  private KdsOrderSyncService kdsOrderSyncService;

  @Override
  protected void doLoad() throws ActuatorException {
    // Non-master nodes neither register nor schedule, so onMessage never runs on them through this
    // path.
    if (BooleanUtil.isFalse(LocalServerSpringHolder.get().isMaster())) {
      return;
    }
    EventServiceFactory.create().registerListener(EventTypeEnum.KDS_ORDER_SYNC, this);
    ScheduledManager.getInstance().scheduleAtFixRate(PERIOD_SECOND, PERIOD_SECOND,
        EventTypeEnum.KDS_ORDER_SYNC, null, this);
  }

  @Override
  protected void doReLoad() throws ActuatorException {
    doLoad();
  }

  @Override
  protected void doShutDown() throws ActuatorException {

  }

  @Override
  public ModuleTypeEnum getModuleType() {
    return ModuleTypeEnum.KDS_ORDER_SYNC;
  }

  @Override
  public void onMessage(EventMessage<Boolean> eventMessage) {
    String disasterRecoverySwitch = opsConfigService.getConfig(OpsConfigEnum.DISASTER_RECOVERY_SWITCH.getCode());
    boolean allowOrderSync = KposVCHelper.allowOrderSync();
    // Only an exact N value turns the switch off; a null or any other value lets sync go ahead,
    // provided allowOrderSync is true.
    if (YesOrNoEnum.N.getCode().equals(disasterRecoverySwitch) || !allowOrderSync) {
      return;
    }

    kdsOrderSyncService.disasterRecoveryToKitchen();
  }

}
