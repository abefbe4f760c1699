/*
 * Startup module that starts two background jobs by sending events with empty JSON payloads
 * through the event service. The first is a KPOS kitchen-change pull, sent only when the server is
 * not in cloud mode. The second is a fulfil-event change task, sent in every mode. The pull is
 * always sent before the fulfil task. Reload and shutdown do nothing, so this class never resends
 * or cancels events it has already sent.
 */
package com.ralrolia.saas.kds.actuator;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.common.actuator.exception.ActuatorException;
import com.ralrolia.saas.kds.common.actuator.lifecycle.AbstractLifecycleActuator;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class EventPullAndExecuteActuator extends AbstractLifecycleActuator {
    private static final Logger LOGGER= LoggerFactory.getLogger(LoggerName.START_UP_MODULE);

    @Override
    protected void doLoad() throws ActuatorException {
        //1: 定时拉单更新
        startPullOrder();
        //2: 启动配菜变更任务
        startOperateFulfillEvent();
    }

    @Override
    protected void doReLoad() throws ActuatorException {

    }

    @Override
    protected void doShutDown() throws ActuatorException {

    }

    @Override
    public ModuleTypeEnum getModuleType() {
        return ModuleTypeEnum.START_PULL_EXECUTE_EVENT;
    }

    /**
     * 启动定时拉取脚本
     */
    private void startPullOrder(){
        LocalServerSpringContext context = LocalServerSpringHolder.get();
        // In cloud mode this method logs and returns early, so no KPOS pull event is sent, while
        // doLoad still sends the fulfil event afterwards.
        if(context.isCloudMode()){
            LoggerUtil.info(LOGGER,"在线模式，不启动kpos拉单服务");
            return;
        }
        EventServiceFactory.create().snd(EventTypeEnum.KPOS_KITCHEN_CHANGE, new JSONObject());
    }

    private void startOperateFulfillEvent(){
        EventServiceFactory.create().snd(EventTypeEnum.KDS_FULFILL_EVENT_CHANGE, new JSONObject());
    }
}
