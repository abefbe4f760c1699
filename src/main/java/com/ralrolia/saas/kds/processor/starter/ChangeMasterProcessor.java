/*
 * Handles a request to make another device the master. The request must carry a new device id and
 * a change type that resolves to a ChangeMasterEnum value. When the new id equals this device's
 * own id, nothing changes. Otherwise SWITCHING marks the local container as in a slave-master
 * switch, while CANCEL and FINISH reset that state to NONE. FINISH also schedules the JVM to exit
 * after a delay. No lock is taken and no events are emitted.
 */
package com.ralrolia.saas.kds.processor.starter;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.ChangeMasterEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.executor.ThreadFactoryBuilder;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.AbstractLocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.facade.basic.request.ChangeMasterRequest;
import com.ralrolia.saas.kds.model.basic.ChangeMasterModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.context.enums.ContainerProcessEnum;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ChangeMasterProcessor extends AbstractProcessor<ChangeMasterModel, ChangeMasterRequest, CommonBizDTO> {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * Created on the first FINISH and reused by later ones.
     */
    private ScheduledExecutorService executorService;

    /**
     * The delay before exit, in milliseconds (5 seconds).
     */
    private static final long TIMER_DELAY = 5000L;

    @Override
    protected void preTransValidate(ChangeMasterRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getNewDeviceId(), CommonErrorCode.ILLEGAL_PARAMETERS, "新主设备id不能为空");
        // The assertion rejects a change type code that does not resolve to an enum value, so
        // trans and doBusiness can switch on a non-null type.
        AssertUtil.isNotNull(ChangeMasterEnum.getEnumByCode(request.getChangeType()), CommonErrorCode.ILLEGAL_PARAMETERS, "切换类型为空或错误");
    }

    @Override
    protected ChangeMasterModel trans(ChangeMasterRequest request, ParamContext paramContext) {
        ChangeMasterModel changeMasterModel = new ChangeMasterModel();
        changeMasterModel.setDeviceId(request.getNewDeviceId());
        changeMasterModel.setChangeType(ChangeMasterEnum.getEnumByCode(request.getChangeType()));
        return changeMasterModel;
    }

    @Override
    protected void afterTransValidate(ChangeMasterModel changeMasterModel, ParamContext paramContext) {

    }

    @Override
    protected CommonBizDTO doBusiness(ChangeMasterModel changeMasterModel, ParamContext paramContext) {
        // The cast exposes updateCurrentProcess, which the switch below needs.
        AbstractLocalServerSpringContext ctx = (AbstractLocalServerSpringContext) LocalServerSpringHolder.get();
        // A request naming this device as the new master returns SUCCESS without touching the
        // process state.
        if (StringUtil.equals(ctx.getDeviceId(), changeMasterModel.getDeviceId())) {
            LoggerUtil.info(LOGGER, "ChangeMasterProcessor 设备id一致不进行切换");
            return CommonBizDTO.SUCCESS;
        }
        switch (changeMasterModel.getChangeType()) {
            case SWITCHING:
                ctx.updateCurrentProcess(ContainerProcessEnum.SLAVE_MASTER_SWITCH);
                LoggerUtil.info(LOGGER, "ChangeMasterProcessor switching");
                break;
            case CANCEL:
                ctx.updateCurrentProcess(ContainerProcessEnum.NONE);
                LoggerUtil.info(LOGGER, "ChangeMasterProcessor cancel");
                break;
            case FINISH:
                ctx.updateCurrentProcess(ContainerProcessEnum.NONE);
                LoggerUtil.info(LOGGER, "ChangeMasterProcessor finish");
                if (executorService == null) {
                    // The executor has a single thread. It is a daemon thread, so it does not keep
                    // the JVM running on its own.
                    executorService = new ScheduledThreadPoolExecutor(1, new ThreadFactoryBuilder().setNameFormat("schedule-trigger-thread-%d").setDaemon(true).build());
                }
                // 延迟后退出进程
                executorService.schedule(new Runnable() {
                    @Override
                    public void run() {
                        LoggerUtil.info(LOGGER, "ChangeMasterProcessor schedule");
                        // Runs after TIMER_DELAY, so doBusiness has already returned SUCCESS to
                        // the caller. Exit status -1 ends the JVM with a non-zero code.
                        System.exit(-1);
                    }
                }, TIMER_DELAY, TimeUnit.MILLISECONDS);
                break;
            default:
                break;
        }
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(ChangeMasterRequest request, ParamContext paramContext) {

        // Returning null means no lock is taken for this request.
        return null;
    }

    @Override
    public List<EventMessage> event(ChangeMasterModel changeMasterModel, ParamContext paramContext) {
        // Returning null means no event messages are produced.
        return null;
    }

}
