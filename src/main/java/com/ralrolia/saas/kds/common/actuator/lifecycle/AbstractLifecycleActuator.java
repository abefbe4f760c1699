/*
 * Drives a module through load, reload and shutdown around subclass hooks, keeping its state in
 * one shared LifecycleActuateInfo that getInfo exposes. Each lifecycle method sets a status, times
 * the hook and records any throwable instead of propagating it. Load and reload go from LOADING to
 * READY or FAIL and reach 100 percent progress only on READY. Shutdown ends DOWN, or FAIL when the
 * hook throws an ActuatorException. ActuatorException failures also send their code and message to
 * BootMetrics.
 */
package com.ralrolia.saas.kds.common.actuator.lifecycle;

import com.ralrolia.saas.kds.common.actuator.Actuator;
import com.ralrolia.saas.kds.common.actuator.exception.ActuatorException;
import com.ralrolia.saas.kds.context.boot.ActuateRate;
import com.ralrolia.saas.kds.context.boot.BootMetrics;
import com.ralrolia.saas.kds.context.enums.ModuleStatusEnum;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;

import java.text.MessageFormat;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 生命周期执行器
 */
public abstract class AbstractLifecycleActuator implements Actuator<LifecycleActuateInfo>, ActuateRate {

    private final static Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");

    /**
     * This is initialized while this class is being constructed, before subclass fields are
     * assigned, so a subclass's getModuleType must not depend on its own instance fields. The info
     * starts DOWN with no error.
     */
    protected volatile LifecycleActuateInfo lifecycleActuateInfo = LifecycleActuateInfo.getDefault(getModuleType().getDesc());

    protected abstract void doLoad() throws ActuatorException;

    protected abstract void doReLoad() throws ActuatorException;

    protected abstract void doShutDown() throws ActuatorException;

    public abstract ModuleTypeEnum getModuleType();

    private String getModuleName() {
        return MessageFormat.format("{0} => {1}", getModuleType().getName(), getModuleType().getDesc());
    }

    /**
     * Any throwable counts as a failure and leaves the module FAIL with hasError true. Only an
     * ActuatorException records an error code and message.
     */
    private void setError(LifecycleActuateInfo actuateInfo, Throwable t) {
        if (t instanceof ActuatorException) {
            actuateInfo.setHasError(true);
            actuateInfo.setStatus(ModuleStatusEnum.FAIL);
            ActuatorException actuatorException = (ActuatorException) t;
            actuateInfo.setErrMsg(actuatorException.getErrorMsg());
            actuateInfo.setErrCode(actuatorException.getErrorCodeStr());
            BootMetrics.bootMetrics().conllectMetricsError(actuateInfo.getErrCode(), actuateInfo.getErrMsg());
        } else {
            actuateInfo.setHasError(true);
            actuateInfo.setStatus(ModuleStatusEnum.FAIL);
        }
    }

    /**
     * Unlike setError, a plain throwable during shutdown leaves the module DOWN with hasError
     * false. Only an ActuatorException marks it FAIL and reports metrics.
     */
    private void setDwonError(LifecycleActuateInfo actuateInfo, Throwable t) {
        if (t instanceof ActuatorException) {
            actuateInfo.setHasError(true);
            actuateInfo.setStatus(ModuleStatusEnum.FAIL);
            ActuatorException actuatorException = (ActuatorException) t;
            actuateInfo.setErrMsg(actuatorException.getErrorMsg());
            actuateInfo.setErrCode(actuatorException.getErrorCodeStr());
            BootMetrics.bootMetrics().conllectMetricsError(actuateInfo.getErrCode(), actuateInfo.getErrMsg());
        } else {
            actuateInfo.setHasError(false);
            actuateInfo.setStatus(ModuleStatusEnum.DOWN);
        }
    }

    public void load() {
        String name = getModuleName();
        LoggerUtil.info(LOGGER, "{0}: 开始加载 ", name);
        // A repeated load call on a READY module returns early without rerunning doLoad. Any other
        // status, including FAIL, DOWN or LOADING, loads again.
        if (lifecycleActuateInfo.getStatus().equals(ModuleStatusEnum.READY)) {
            LoggerUtil.warn(LOGGER, "{0}: 已经加载，放弃", name);
            return;
        }
        // 初始化
        refreshProcessRatePercent(getInitRate());
        lifecycleActuateInfo.setStatus(ModuleStatusEnum.LOADING);
        long start = System.nanoTime();
        try {
            doLoad();
            lifecycleActuateInfo.setStatus(ModuleStatusEnum.READY);
        } catch (Throwable t) {
            setError(lifecycleActuateInfo, t);
            LoggerUtil.error(t, LOGGER, "{0}: 加载异常", name);
        } finally {
            // Elapsed nanoseconds are truncated to whole milliseconds, so 2,500,000 ns is recorded
            // as 2 ms. The cost is stored even when loading failed.
            long rt = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
            lifecycleActuateInfo.getHealthInfo().setCostTime(rt);
            // 加载进度
            if (ModuleStatusEnum.READY.equals(lifecycleActuateInfo.getStatus())) {
                refreshProcessRatePercent(100);
            }
            LoggerUtil.info(LOGGER, "{0}: 加载完成, rt:{1}", name, rt);
        }
    }

    public void reload() {
        String name = getModuleName();
        LoggerUtil.info(LOGGER, "{0}: 开始重新加载 ", name);
        // Unlike load, reload has no READY guard and does not reset progress, so it reruns
        // doReLoad from any status.
        lifecycleActuateInfo.setStatus(ModuleStatusEnum.LOADING);
        long start = System.nanoTime();
        try {
            doReLoad();
            lifecycleActuateInfo.setStatus(ModuleStatusEnum.READY);
        } catch (Throwable t) {
            setError(lifecycleActuateInfo, t);
            LoggerUtil.error(t, LOGGER, "{0}: 重新加载异常", name);
        } finally {
            long rt = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
            lifecycleActuateInfo.getHealthInfo().setCostTime(rt);
            // 加载进度
            if (ModuleStatusEnum.READY.equals(lifecycleActuateInfo.getStatus())) {
                refreshProcessRatePercent(100);
            }
            LoggerUtil.info(LOGGER, "{0}: 加载重新完成, rt:{1}", name, rt);
        }
    }

    public void shutDown() {
        String name = getModuleName();
        LoggerUtil.info(LOGGER, "{0}: 开始终止 ", name);
        // The status becomes DOWN before doShutDown runs. Only the ActuatorException path changes
        // it afterwards.
        lifecycleActuateInfo.setStatus(ModuleStatusEnum.DOWN);
        long start = System.nanoTime();
        try {
            doShutDown();
        } catch (Throwable t) {
            setDwonError(lifecycleActuateInfo, t);
            LoggerUtil.error(t, LOGGER, "{0}: 终止异常", name);
        } finally {
            // Shutdown time is only logged; it is not written into the health info.
            long rt = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
            LoggerUtil.info(LOGGER, "{0}: 终止完成, rt:{1}", name, rt);
        }
    }

    @Override
    public LifecycleActuateInfo getInfo() {
        return lifecycleActuateInfo;
    }


    /**
     * Sets any status directly, outside the lifecycle methods and their timing.
     */
    public synchronized void updateStatus(ModuleStatusEnum status) {
        lifecycleActuateInfo.setStatus(status);
    }

    public synchronized void refreshProcessRatePercent(int rate) {
        // Caps the value at 100, so 150 becomes 100; values below zero pass through unchanged.
        if (rate > 100) {
            rate = 100;
        }
        this.getInfo().getHealthInfo().setProcessReta(rate);
        LoggerUtil.info(LOGGER, "{0}: 加载进度:{1}", getModuleName(), rate);
    }

    @Override
    public int getInitRate() {
        return 0;
    }
}
