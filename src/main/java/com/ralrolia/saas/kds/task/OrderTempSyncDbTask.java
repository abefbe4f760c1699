/*
 * Runs a periodic fallback on the master node that saves orders to the database. Each run collects
 * unsaved order ids from the temp service and from the order cache, merges them and removes
 * duplicates. It then calls doSaveToDb for each id and counts completed runs in a static counter.
 * The first run, while the counter is still 0, passes true to force the save. The first run comes
 * 30 after load and later runs every 5 * 60 = 300, both values passed to scheduleAtFixRate.
 */
package com.ralrolia.saas.kds.task;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.cache.fulfill.OrderCacheService;
import com.ralrolia.saas.kds.common.actuator.exception.ActuatorException;
import com.ralrolia.saas.kds.common.actuator.lifecycle.AbstractLifecycleActuator;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.service.temp.OrderTempService;
import com.ralrolia.saas.pos.base.capability.manager.ScheduledManager;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 订单放暂存表 兜底 定时任务 入库订单中心
 */
@Component
public class OrderTempSyncDbTask extends AbstractLifecycleActuator implements EventBusListener<Object> {

  protected static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

  private static final int ORDER_TEMP_SCHEDULE_DELAY = 30;
  private static final int ORDER_TEMP_SCHEDULE_PERIOD = 5 * 60;

  /**
   * Static, so it is shared across instances; it stays 0 until the first run's loop finishes.
   */
  private static int TASK_COUNT = 0;

  @Autowired
  private OrderTempService orderTempService;

  @Autowired
  private OrderCacheService orderCacheService;

  @Override
  protected void doLoad() throws ActuatorException {
    if (BooleanUtil.isFalse(LocalServerSpringHolder.get().isMaster())) {
      return;
    }
    EventServiceFactory.create().registerListener(EventTypeEnum.ORDER_TEMP_SYNC_DB_TASK, this);
    ScheduledManager.getInstance().scheduleAtFixRate(ORDER_TEMP_SCHEDULE_DELAY, ORDER_TEMP_SCHEDULE_PERIOD,
        EventTypeEnum.ORDER_TEMP_SYNC_DB_TASK, null, this);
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
    return ModuleTypeEnum.ORDER_TEMP_SYNC_DB;
  }


  @Override
  public void onMessage(EventMessage<Object> eventMessage) {

    List<String> needSaveDbOrderIds = new ArrayList<>();

    List<String> tempOrderIds = orderTempService.queryUnSaveDbOrderIds();
    List<String> cacheOrderIds = orderCacheService.getUnSaveDbOrderIds();

    if (CollectionUtil.isNotEmpty(tempOrderIds)) {
      needSaveDbOrderIds.addAll(tempOrderIds);
    }
    if (CollectionUtil.isNotEmpty(cacheOrderIds)) {
      needSaveDbOrderIds.addAll(cacheOrderIds);
    }

    // The set drops ids found in both sources; for example, temp [a, b] and cache [b, c] give {a,
    // b, c}, iterated in no fixed order.
    Set<String> orderIds = new HashSet<>(needSaveDbOrderIds);

    // Logs the list from before deduplication, so an id present in both sources shows up twice.
    LoggerUtil.info(LOGGER, "订单文件兜底同步数据库任务开始，orderIds:{0}", JsonUtil.toJSONString(needSaveDbOrderIds));

    for (String orderId : orderIds) {
      try {
        //首次执行（TASK_COUNT为0）时强制保存数据库
        orderTempService.doSaveToDb(orderId, TASK_COUNT <= 0);
      } catch (Exception e) {
        // Only the order id is logged, not the exception, and the loop goes on to the next id.
        LoggerUtil.error(LOGGER, "订单兜底同步数据库任务失败:{0}", orderId);
      }
    }

    // Incremented even if every save failed, so only the first run ever passes true.
    TASK_COUNT++;
    LoggerUtil.info(LOGGER, "订单文件兜底同步数据库任务结束");
  }

}
