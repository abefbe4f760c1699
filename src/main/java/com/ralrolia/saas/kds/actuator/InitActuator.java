/*
 * Bootstrap entry that decides how the local server starts. On the master node it loads the
 * START_UP lifecycle actuators for every ModuleTypeEnum value, checks their final status against
 * the ORDER module and logs on success. It then registers a JVM shutdown hook that shuts the
 * container down. On other nodes it only marks the container status READY. The shutdown hook is
 * registered whether or not the status check succeeded.
 */
package com.ralrolia.saas.kds.actuator;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.common.actuator.BootstrapActuatorLoader;
import com.ralrolia.saas.kds.common.actuator.assist.ActuatorAssist;
import com.ralrolia.saas.kds.common.actuator.lifecycle.AbstractLifecycleActuator;
import com.ralrolia.saas.kds.context.AbstractLocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.pos.common.context.enums.ContainerProcessEnum;
import com.ralrolia.saas.pos.common.context.enums.ContainerStatusEnum;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class InitActuator implements BootstrapActuatorLoader {
    private static final Logger LOGGER= LoggerFactory.getLogger(LoggerName.START_UP_MODULE);

    @Override
    public void load() {
        doInit();
    }

    private void doInit(){
        AbstractLocalServerSpringContext serverContext=LocalServerSpringHolder.getContext();
        Boolean master = serverContext.isMaster();
        // Any master flag that BooleanUtil.isTrue does not accept sends the node down the READY
        // branch.
        if(BooleanUtil.isTrue(master)){
            // ListUtil.of(ModuleTypeEnum.values()) passes every module type to the loader, so the
            // set of modules started follows the enum.
            List<AbstractLifecycleActuator> actuators= ActuatorAssist.loadContainerLifecycleActuators(false, ContainerProcessEnum.START_UP, ListUtil.of(ModuleTypeEnum.values()));
            boolean result=ActuatorAssist.checkStatusFinal(actuators,ModuleTypeEnum.ORDER);
            if(result){
                LoggerUtil.info(LOGGER,"模块加载完成");
            }
            registerShutDown();
            LoggerUtil.info(LOGGER,"成功注册actuators的shutDown事件");
        }else{
            serverContext.setStatus(ContainerStatusEnum.READY);
        }
    }

    private static void registerShutDown() {
        // The hook runs ActuatorAssist.shutDownContainer on its own thread once the JVM begins
        // shutting down; each call of doInit on a master adds another hook.
        Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
            @Override
            public void run() {
                ActuatorAssist.shutDownContainer();
            }
        }));
    }
}
