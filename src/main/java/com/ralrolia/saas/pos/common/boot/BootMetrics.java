/*
 * Collects startup health data into one ContainerHealthInfo held by a process-wide singleton. Boot
 * code calls the collector methods in any order through bootMetrics(), and each method returns the
 * same instance so calls can be chained. Most collectors catch and log their own exceptions, so a
 * failed metric never aborts the caller. Status starts as DOWN, and progress is capped at 100 for
 * absolute values and 99 for increments.
 */
package com.ralrolia.saas.pos.common.boot;

import com.ralrolia.saas.pos.common.boot.activation.DeviceActivationInfo;
import com.ralrolia.saas.pos.common.boot.health.BootHealthInfo;
import com.ralrolia.saas.pos.common.boot.health.ContainerHealthInfo;
import com.ralrolia.saas.pos.common.boot.health.InitBackgroundEnum;
import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;
import com.ralrolia.saas.pos.common.context.enums.ContainerProcessEnum;
import com.ralrolia.saas.pos.common.context.enums.ContainerStatusEnum;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.pos.common.util.DateUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 启动指标收集器
 */
public class BootMetrics {

    /**
     * Logs under the fixed name "START_UP_MODULE" rather than this class name, so startup output
     * is grouped under that logger.
     */
    static private final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");

    /**
     * Created eagerly when the class loads. The private constructor makes this the only instance,
     * reached through bootMetrics().
     */
    private static BootMetrics INSTANCE = new BootMetrics();

    /**
     * A single record shared by every caller and changed in place by each collector.
     */
    private ContainerHealthInfo healthInfo = new ContainerHealthInfo();

    /**
     * Starting at DOWN means isError() returns false until an ERROR status is collected.
     */
    private BootMetrics() {
        healthInfo.setStatus(ContainerStatusEnum.DOWN.getName());
        healthInfo.setStatusDesc(ContainerStatusEnum.DOWN.getDesc());
    }

    /**
     * 收集某模块启动信息
     *
     * @param bootStepHealthInfo
     * @return
     */
    public BootMetrics conllectMetricsModuleHealth(BootHealthInfo bootStepHealthInfo) {
        // Entries are keyed by name, so a second step with the same name replaces the earlier one.
        // A null argument throws here, and the exception is caught and logged.
        try {
            getHealthInfo().getModuleHealths().put(bootStepHealthInfo.getName(), bootStepHealthInfo);
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "收集信息失败");
        }
        return this;
    }

    /**
     * 收集traceId
     *
     * @return
     */
    public BootMetrics collectTraceId() {
        // Only the first call sets the trace id, and later calls keep it. The id is the current
        // PosEagleEye trace id when one exists, otherwise a newly generated one.
        if (StringUtil.isBlank(healthInfo.getTraceId())) {
            healthInfo.setTraceId(PosEagleEye.getTraceId() == null ? PosEagleEye.genTraceId() : PosEagleEye.getTraceId());
        }
        return this;

    }

    /**
     * 收集虚机名称
     *
     * @return
     */
    public BootMetrics collectVmName() {
        // Reads the JVM's "java.vm.name" system property, which gives null if the property is
        // absent.
        healthInfo.setVmName(System.getProperty("java.vm.name"));
        return this;
    }

    /**
     * 收集某启动步骤信息
     *
     * @param bootStepHealthInfo
     * @return
     */
    public BootMetrics conllectMetricsBootHealth(BootHealthInfo bootStepHealthInfo) {
        try {
            // Boot steps go into their own map, separate from the module entries filled by
            // conllectMetricsModuleHealth.
            getHealthInfo().getBootHealths().put(bootStepHealthInfo.getName(), bootStepHealthInfo);
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "收集信息失败");
        }
        return this;
    }

    /**
     * 收集启动时间
     *
     * @param date
     * @return
     */
    public BootMetrics conllectMetricsStartTs(Date date) {
        try {
            // Stored as a string formatted by DateUtil rather than as a Date.
            getHealthInfo().setStartTs(DateUtil.format(date));
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "收集信息失败");
        }
        return this;
    }

    /**
     * 收集耗时
     *
     * @param costTime
     * @return
     */
    public BootMetrics conllectMetricsCostTime(long costTime) {
        try {
            getHealthInfo().setCostTime(costTime);
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "收集信息失败");
        }
        return this;
    }

    /**
     * 收集启动状态
     *
     * @param status
     * @return
     */
    public BootMetrics conllectMetricsStatus(ContainerStatusEnum status) {
        try {
            // A null status is ignored and the previous status is kept.
            if (status != null) {
                getHealthInfo().setStatus(status.getName());
                getHealthInfo().setStatusDesc(status.getDesc());
            }
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "收集信息失败");
        }
        return this;
    }

    /**
     * 收集是否BOOT中
     *
     * @return
     */
    public BootMetrics collectMetricsInitBackground(InitBackgroundEnum initBackgroundEnum) {
        // Checked before the try block, so a null argument returns without logging.
        if (initBackgroundEnum == null) {
            return this;
        }
        try {
            getHealthInfo().setInitBackground(initBackgroundEnum.getName());
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "收集信息失败");
        }
        return this;
    }

    /**
     * 收集异常
     *
     * @param errorCode
     * @param errorMsg
     * @return
     */
    public BootMetrics conllectMetricsError(String errorCode, String errorMsg) {
        try {
            getHealthInfo().setErrorCode(errorCode).setErrorMsg(errorMsg);
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "收集信息失败");
        }
        return this;
    }

    /**
     * 收集设备信息
     *
     * @param activationInfo
     * @return
     */
    public BootMetrics conllectMetricsDevice(DeviceActivationInfo activationInfo) {
        try {
            // If activationInfo is null, the first getter throws and no field is set. If a later
            // getter throws, the fields set before it remain set.
            getHealthInfo().setBrandId(activationInfo.getBrandId())
                    .setDeviceId(activationInfo.getDeviceId())
                    .setDeviceModel(activationInfo.getDeviceModel())
                    .setEnterpriseId(activationInfo.getEnterpriseId())
                    .setKryShopId(activationInfo.getIsvShopId())
                    .setShopId(activationInfo.getShopId())
                    .setEnv(activationInfo.getEnv())
                    .setMaster(activationInfo.getMaster())
                    .setDeviceInfoSource(activationInfo.getDeviceInfoSource());
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "收集信息失败");
        }
        return this;
    }

    /**
     * 是否MOCK模式
     *
     * @param mock
     * @return
     */
    public BootMetrics conllectMetricsMock(Boolean mock) {
        // Has no try block, unlike most collectors. A null Boolean is stored as is.
        getHealthInfo().setMock(mock);
        return this;
    }

    /**
     * 是否MASTER
     *
     * @param master
     * @return
     */
    public BootMetrics conllectMetricsMaster(Boolean master) {
        // conllectMetricsDevice also sets master from activation info, so whichever call runs last
        // decides the value.
        getHealthInfo().setMaster(master);
        return this;
    }

    /**
     * 收集进度，最高100%
     *
     * @param rate
     */
    public BootMetrics conllectMetricsRate(int rate) {
        // Caps the value at 100 but does not raise negatives. For example, 120 is stored as 100.
        getHealthInfo().setProcessReta(Math.min(rate, 100));
        LoggerUtil.info(LOGGER, "LS启动进度:{0}", getHealthInfo().getProcessReta());
        return this;
    }

    /**
     * 进度加增量，最高99%
     *
     * @param rate
     * @return
     */
    public BootMetrics conllectMetricsInc(int rate) {
        // Caps at 99 so that only conllectMetricsRate can report 100. For example, 95 plus 10
        // stores 99, and an increment of 0 after progress reached 100 brings it back down to 99.
        getHealthInfo().setProcessReta(Math.min(getHealthInfo().getProcessReta() + rate, 99));
        LoggerUtil.info(LOGGER, "LS启动进度:{0}", getHealthInfo().getProcessReta());
        return this;
    }

    /**
     * 收集启动进度状态
     *
     * @param process
     * @return
     */
    public BootMetrics conllectMetricsProcess(ContainerProcessEnum process) {
        try {
            // A null process is ignored and the previous value is kept.
            if (process != null) {
                getHealthInfo().setContainerProcess(process.getName());
            }
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "收集信息失败");
        }
        return this;
    }

    /**
     * 收集LS版本号
     *
     * @param lsVersion
     * @return
     */
    public BootMetrics conllectMetricsLsVersion(String lsVersion) {
        try {
            // Writes through INSTANCE, which is the same object as this because only one instance
            // exists.
            INSTANCE.healthInfo.setLsVersion(lsVersion);
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "收集信息失败");
        }
        return this;
    }

    /**
     * 收集数据是否加密
     *
     * @return
     */
    public BootMetrics collectDbCrypt() {
        // Skipped when the Spring holder has no value yet, leaving dbCrypt unset.
        if (LocalServerSpringHolder.get() != null) {
            healthInfo.setDbCrypt(LocalServerSpringHolder.get().isDbCrypt());
        }
        return this;
    }

    /**
     * 获取实例
     *
     * @return
     */
    public static BootMetrics bootMetrics() {
        return INSTANCE;
    }

    /**
     * 启动是否失败
     *
     * @return
     */
    public boolean isError() {
        // Compares the stored status name with ERROR's name, so both the initial DOWN state and a
        // missing status count as not failed.
        return StringUtil.equals(getHealthInfo().getStatus(), ContainerStatusEnum.ERROR.getName());
    }

    /**
     * 健康信息
     *
     * @return
     */
    public ContainerHealthInfo getHealthInfo() {
        // Returns the live record, so changes made by the caller also change the collected
        // metrics.
        return healthInfo;
    }
}
