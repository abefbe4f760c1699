/*
 * Drives the load, reload and shutdown of the lifecycle actuator beans held in the local server
 * Spring context. Container-level entry points check that this device is master and not already
 * loading, mark the container LOADING and record the current process, then hand off to
 * doLoadLifecycleActuator. That method marks each chosen actuator LOADING and runs loadActuators
 * either inline or on a single-thread executor. loadActuators calls load or reload on each
 * actuator, resets the current process to NONE and, for container loads, sets the container READY
 * or FAIL from the actuators' statuses. Shutdown walks the same filtered actuator list in reverse.
 */
package com.ralrolia.saas.kds.common.actuator.assist;

import com.ralrolia.saas.kds.common.actuator.lifecycle.AbstractLifecycleActuator;
import com.ralrolia.saas.kds.common.actuator.lifecycle.LifecycleActuateInfo;
import com.ralrolia.saas.kds.common.actuator.util.ActuatorUtil;
import com.ralrolia.saas.kds.common.executor.ThreadFactoryBuilder;
import com.ralrolia.saas.kds.context.AbstractLocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.boot.BootMetrics;
import com.ralrolia.saas.kds.context.enums.ModuleStatusEnum;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.context.enums.ContainerProcessEnum;
import com.ralrolia.saas.pos.common.context.enums.ContainerStatusEnum;
import com.ralrolia.saas.pos.common.trace.executor.EagleEyeThreadPoolExecutor;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * actuator helper
 *
 *
 */
public final class ActuatorAssist {

    /**
     * Uses the named START_UP_MODULE logger rather than one per class, so all start-up module
     * messages share one category.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");

    /**
     * wait time
     */
    private static final long WAIT_MILLS_TOTAL = TimeUnit.SECONDS.toMillis(30);
    /**
     * sleep time per wait
     */
    private static final long WAIT_MILLS = 300;

    /**
     * With one worker and an unbounded queue, one async load runs and any further submissions
     * wait their turn.
     */
    private static final BlockingQueue<Runnable> QUEUE = new LinkedBlockingQueue<>();

    /**
     * thread pool
     */
    private static final ExecutorService EXECUTOR_SERVICE =
        new EagleEyeThreadPoolExecutor(1, 1, 1, TimeUnit.MINUTES, QUEUE,
            new ThreadFactoryBuilder().setNameFormat("actuators-thread-%d").build(),
            new ThreadPoolExecutor.DiscardPolicy());

    /**
     * 重试之前加载过的actuator
     *
     * @param async       是否异步
     * @param processEnum 容器进程
     * @param statusEnum  模块状态
     * @return 组件列表
     */
    public static List<AbstractLifecycleActuator> reLoadContainerLifecycleActuators(Boolean async,
                                                                                    ContainerProcessEnum processEnum,
                                                                                    ModuleStatusEnum statusEnum) {
        // A null statusEnum selects every actuator bean; otherwise only those whose info reports
        // that status, so passing FAIL, for example, retries just the failed modules.
        List<AbstractLifecycleActuator> actuators = getLifecycleActuator(statusEnum);
        if (CollectionUtil.isEmpty(actuators)) {
            return ListUtil.empty();
        }
        // The set collapses several actuators of one module type into a single entry; the reload
        // then re-selects all actuators of those types, not only the ones found above.
        Set<ModuleTypeEnum> moduleTypes = new HashSet<>();
        for (AbstractLifecycleActuator actuator : actuators) {
            moduleTypes.add(actuator.getModuleType());
        }
        // async is a Boolean unboxed on this call, so it must not be null; the same holds for the
        // other Boolean entry points.
        return loadContainerLifecycleActuator(true, async, processEnum,
            moduleTypes);
    }

    /**
     * 无重试步骤的actuator
     *
     * @param async       是否异步
     * @param processEnum 容器进程
     * @param moduleTypes 组件枚举
     * @return 组件列表
     */
    public static List<AbstractLifecycleActuator> loadContainerLifecycleActuators(Boolean async,
                                                                                  ContainerProcessEnum processEnum,
                                                                                  List<ModuleTypeEnum> moduleTypes) {
        // Takes the same container path as the reload entry points but with reload false, so each
        // actuator's load() is called instead of reload().
        return loadContainerLifecycleActuator(false, async, processEnum,
            moduleTypes);
    }

    public static List<AbstractLifecycleActuator> reLoadContainerLifecycleActuator(Boolean async,
                                                                                   ContainerProcessEnum processEnum,
                                                                                   Collection<ModuleTypeEnum> moduleTypes) {
        return loadContainerLifecycleActuator(true, async, processEnum, moduleTypes);
    }

    /**
     * Bypasses the container guards and never sets the container status, though loadActuators
     * still resets the current process to NONE; only the master and empty checks in
     * doLoadLifecycleActuator apply.
     */
    public static List<AbstractLifecycleActuator> loadLifecycleActuator(Boolean async, boolean reload, Collection<ModuleTypeEnum> moduleTypes) {
        return doLoadLifecycleActuator(false, reload, async, moduleTypes);
    }

    private static List<AbstractLifecycleActuator> loadContainerLifecycleActuator(boolean reload, boolean async,
                                                                                  ContainerProcessEnum processEnum,
                                                                                  Collection<ModuleTypeEnum> moduleTypes) {
        if (CollectionUtil.isEmpty(moduleTypes)) {
            LoggerUtil.info(LOGGER, "moduleTypes为空，忽略");
            return ListUtil.empty();
        }
        AbstractLocalServerSpringContext ctx =
            LocalServerSpringHolder.getContext();

        // On a non-master device the container is marked READY at once and nothing loads.
        if (!ctx.isMaster()) {
            ctx.setStatus(ContainerStatusEnum.READY);
            LoggerUtil.info(LOGGER, "当前非主设备，忽略");
            return ListUtil.empty();
        }
        // Refuses to start while a container load is in progress; the LOADING status set below is
        // cleared only when loadActuators finishes with changeCtx true.
        if (ctx.getStatus().isLoading()) {
            LoggerUtil.error(LOGGER, "容器正在加载，退出流程...");
            return ListUtil.empty();
        }
        // The process and LOADING status are set before any actuator is touched, so a call that
        // arrives after this point is turned away by the check above.
        ctx.updateCurrentProcess(processEnum);
        ctx.setStatus(ContainerStatusEnum.LOADING);
        LoggerUtil.info(LOGGER, "成功发送LocalServer的NOT_READY事件，LocalServer状态更变为{0}", ctx.getStatus());
        // changeCtx true makes loadActuators settle the container to READY or FAIL once every
        // actuator has been handled.
        return doLoadLifecycleActuator(true, reload, async, moduleTypes);
    }

    /**
     * 终止容器及全部 LifecycleActuator
     *
     * @return 被终止的 actuators，容器已是终止态时为空
     */
    public static List<AbstractLifecycleActuator> shutDownContainer() {
        LoggerUtil.info(LOGGER, "终止容器...");

        AbstractLocalServerSpringContext ctx =
            (AbstractLocalServerSpringContext)LocalServerSpringHolder.get();

        // Calling again once the container is DOWN returns an empty list without invoking any
        // shutDown callback.
        if (ctx.getStatus().equals(ContainerStatusEnum.DOWN)) {
            LoggerUtil.info(LOGGER, "容器已经是终止态...");
            return ListUtil.empty();
        }
        // The status becomes DOWN before the callbacks run, and every module type is passed so all
        // actuator beans matching any type are shut down.
        ctx.setStatus(ContainerStatusEnum.DOWN);
        return shutDown(ListUtil.of(ModuleTypeEnum.values()));
    }

    /**
     * 按加载的逆序终止指定模块的 LifecycleActuator
     *
     * @param moduleTypes 模块列表
     * @return 被终止的 actuators
     */
    public static List<AbstractLifecycleActuator> shutDown(List<ModuleTypeEnum> moduleTypes) {
        LoggerUtil.info(LOGGER, "终止lifecycleActuators");
        if (CollectionUtil.isEmpty(moduleTypes)) {
            LoggerUtil.info(LOGGER, "moduleTypes为空");
            return ListUtil.empty();
        }
        List<AbstractLifecycleActuator> beans = LocalServerSpringHolder.get()
            .getBeansOfType(AbstractLifecycleActuator.class);

        // Uses the same filterAndSort as doLoadLifecycleActuator, so for the same module types the
        // reversed list is the load order backwards.
        List<AbstractLifecycleActuator> actuators = ActuatorUtil.filterAndSort(beans, moduleTypes);
        ListUtil.reverse(actuators);
        for (AbstractLifecycleActuator actuator : actuators) {
            // A failing callback is logged and the loop goes on, so one actuator cannot stop the
            // rest from shutting down; its status is logged either way.
            try {
                actuator.shutDown();
            } catch (Exception e) {
                LoggerUtil.error(e, LOGGER, "error occured when invoke shutDown callback");
            }
            LoggerUtil.info(LOGGER, "{0} status={1}",
                actuator.getClass().getSimpleName(), actuator.getInfo().getStatus().getName());
        }
        return actuators;
    }

    /**
     * 容器加载 actuator，根据是否主设备执行
     *
     * @param changeCtx   加载完成后是否更新容器状态
     * @param reload      是否重新加载
     * @param async       是否异步
     * @param moduleTypes 模块列表
     * @return 置为加载中的 actuators
     */
    private static List<AbstractLifecycleActuator> doLoadLifecycleActuator(final boolean changeCtx,
                                                                           final boolean reload,
                                                                           final boolean async,
                                                                           final Collection<ModuleTypeEnum> moduleTypes) {
        BootMetrics.bootMetrics().conllectMetricsRate(80);
        LocalServerSpringContext ctx = LocalServerSpringHolder.get();

        // The master and empty checks repeat those in loadContainerLifecycleActuator because
        // loadLifecycleActuator calls this method directly.
        if (!ctx.isMaster()) {
            LoggerUtil.info(LOGGER, "当前非主设备，忽略");
            return ListUtil.empty();
        }

        if (CollectionUtil.isEmpty(moduleTypes)) {
            LoggerUtil.info(LOGGER, "moduleTypes为空，忽略");
            return ListUtil.empty();
        }

        List<AbstractLifecycleActuator> beans = LocalServerSpringHolder.get()
            .getBeansOfType(AbstractLifecycleActuator.class);

        List<AbstractLifecycleActuator> loads = ActuatorUtil.filterAndSort(beans, moduleTypes);
        final List<AbstractLifecycleActuator> actuators = ListUtil.list(true);
        LoggerUtil.info(LOGGER, "将actuators状态置为loading, 当前个数为{0} ...", loads.size());

        // Actuators already LOADING are left out, so overlapping calls for the same module do not
        // load it twice; the rest are marked LOADING before any load starts, which makes that
        // status visible while an async load is still queued.
        for (AbstractLifecycleActuator actuator : loads) {
            LifecycleActuateInfo info = actuator.getInfo();
            if (info.getStatus().isLoading()) {
                LoggerUtil.info(LOGGER, "模块{0}正在加载，忽略", actuator);
                continue;
            }
            actuator.updateStatus(ModuleStatusEnum.LOADING);
            actuators.add(actuator);
        }
        // In async mode the work goes to the single executor thread and this method returns at
        // once; the list returned is the same one the worker iterates, holding actuators still in
        // LOADING state.
        if (async) {
            EXECUTOR_SERVICE.execute(new Runnable() {
                @Override
                public void run() {
                    loadActuators(changeCtx, reload, actuators);
                }
            });
        } else {
            loadActuators(changeCtx, reload, actuators);
        }
        return actuators;
    }

    private static void loadActuators(boolean changeCtx, Boolean reload, List<AbstractLifecycleActuator> actuators) {
        LoggerUtil.info(LOGGER, "开始加载actuators，当前个数为{0} ...", actuators.size());
        AbstractLocalServerSpringContext ctx =
            (AbstractLocalServerSpringContext)LocalServerSpringHolder.get();
        // Elapsed time is taken in nanoseconds and logged in milliseconds, e.g. 1,500,000,000 ns
        // logs as 1500ms.
        long naoTime = System.nanoTime();
        for (AbstractLifecycleActuator actuator : actuators) {
            // A reload skips the boot-metrics increment, so only load() calls add to that count.
            if (reload) {
                actuator.reload();
                continue;
            }
            actuator.load();
            BootMetrics.bootMetrics().conllectMetricsInc(1);
        }
        LoggerUtil.info(LOGGER, "actuators加载完成，总共耗时:{0}ms",
            TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - naoTime));

        // The process is reset whether or not changeCtx is set, so a direct loadLifecycleActuator
        // call also clears a process set by a container load.
        if (!ctx.getCurrentProcess().equals(ContainerProcessEnum.NONE)) {
            ctx.updateCurrentProcess(ContainerProcessEnum.NONE);
        }
        if (changeCtx) {
            // Failures are checked over every actuator bean, not only this batch, so a module that
            // failed earlier and was not retried still leaves the container in FAIL.
            List<AbstractLifecycleActuator> failed = getLifecycleActuator(ModuleStatusEnum.FAIL);
            if (CollectionUtil.isNotEmpty(failed)) {
                ctx.setStatus(ContainerStatusEnum.FAIL);
            } else {
                ctx.setStatus(ContainerStatusEnum.READY);
            }
            LoggerUtil.info(LOGGER, "LocalServer状态更变为{0}", ctx.getStatus());
        }
    }

    /**
     * A null status returns every actuator bean; otherwise only actuators whose info and status
     * are non-null and equal to status, so beans without info are skipped rather than failing.
     */
    private static List<AbstractLifecycleActuator> getLifecycleActuator(ModuleStatusEnum status) {
        List<AbstractLifecycleActuator> result = ListUtil.list(true);
        List<AbstractLifecycleActuator> actuators = LocalServerSpringHolder.get()
            .getBeansOfType(AbstractLifecycleActuator.class);
        if (CollectionUtil.isNotEmpty(actuators)) {
            for (AbstractLifecycleActuator actuator : actuators) {
                if (ObjectUtil.isNull(status)) {
                    result.add(actuator);
                    continue;
                }
                LifecycleActuateInfo info = actuator.getInfo();
                if (ObjectUtil.isNotNull(info) && ObjectUtil.isNotNull(info.getStatus())
                    && info.getStatus().equals(status)) {
                    result.add(actuator);
                }
            }
        }
        return result;
    }

    /**
     * Returns true as soon as one actuator of the given module type in list has a status reporting
     * isFinalStep; a null or empty list, or no such actuator, yields false.
     */
    public static boolean checkStatusFinal(List<AbstractLifecycleActuator> list, ModuleTypeEnum module) {
        if (CollectionUtil.isEmpty(list)) {
            return false;
        }
        for (AbstractLifecycleActuator actuator : list) {
            ModuleTypeEnum typeEnum = actuator.getModuleType();
            if (typeEnum.equals(module) && actuator.getInfo().getStatus().isFinalStep()) {
                return true;
            }
        }
        return false;
    }


}
