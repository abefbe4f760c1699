/*
 * Removes finished orders from the temporary order table on a timer and drops their order cache
 * entries. On load, only the master node registers itself as listener for the clear event and asks
 * the scheduled manager to post that event again and again. Each delivery reaches onMessage, which
 * clears the table and then deletes three cache entries for each returned order id.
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
import com.ralrolia.saas.kds.repository.fulfill.OrderTempRepository;
import com.ralrolia.saas.pos.base.capability.manager.ScheduledManager;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 定时清理订单临时表中已完成履约的订单，并删除对应的订单缓存
 * 仅在master节点上调度
 */
@Component
public class ClearOrderTempTask extends AbstractLifecycleActuator implements EventBusListener<Object> {

    protected final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    // 定时任务执行间隔，30分钟执行一次
    private static final int PERIOD_SECOND = 30 * 60;
    // 定时任务延迟执行间隔，5分钟
    private static final int PERIOD_SECOND_DELAY = 5 * 60;

    /**
     * The hour value handed unchanged to clearFulfillFinishOrder on every run.
     */
    private static final int CLEAR_HOUR = 2;


    @Autowired
    private OrderTempRepository orderTempRepository;

    @Autowired
    private OrderCacheService orderCacheService;


    @Override
    protected void doLoad() throws ActuatorException {
        // Nodes that are not master neither listen nor schedule, so the clear runs only on the
        // master.
        if (BooleanUtil.isFalse(LocalServerSpringHolder.get().isMaster())) {
            return;
        }
        // The listener is registered before scheduling, so the first posted event already has a
        // receiver. Going by the constants, the first posting comes after a 5-minute delay and
        // then every 30 minutes.
        EventServiceFactory.create().registerListener(EventTypeEnum.ORDER_TEMP_CLEAR, this);
        ScheduledManager.getInstance().scheduleAtFixRate(PERIOD_SECOND_DELAY, PERIOD_SECOND,
                EventTypeEnum.ORDER_TEMP_CLEAR, null, this);
    }

    @Override
    protected void doReLoad() throws ActuatorException {
        // Reload repeats the whole load, master check included.
        doLoad();
    }

    @Override
    protected void doShutDown() throws ActuatorException {

    }

    @Override
    public ModuleTypeEnum getModuleType() {
        return ModuleTypeEnum.ORDER_TEMP_CLEAR;
    }

    @Override
    public void onMessage(EventMessage<Object> eventMessage) {
        // The repository returns the ids of the orders it cleared, and the cache cleanup works
        // from that list. A null or empty result skips it.
        List<String> orderIds = this.orderTempRepository.clearFulfillFinishOrder(CLEAR_HOUR);
        if (CollectionUtil.isNotEmpty(orderIds)) {
            LoggerUtil.info(LOGGER, "ClearOrderTempTask-> 开始删除订单缓存，orderId:{0}", JsonUtil.toJSONString(orderIds));
            for (String orderId : orderIds) {
                // Each order id is removed from the saved-DB, fulfilling and completed caches, so
                // no cache still points at a cleared row.
                orderCacheService.delSavedDbOrderId(orderId);
                orderCacheService.delFulfillingOrderId(orderId);
                orderCacheService.delCompleteOrder(orderId);
            }
        }
    }
}
