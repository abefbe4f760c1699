/*
 * Collects startup health data into one ContainerHealthInfo held by an eagerly created singleton,
 * which callers reach through bootMetrics(). Each collector writes a field or a map entry and
 * returns the same instance, so calls can be chained. Most collectors catch and log their own
 * exceptions, so a bad input does not stop the startup flow. The collected object is what
 * LocalHealth serialises to the health file.
 */
package com.ralrolia.saas.kds.context.boot;

import com.ralrolia.saas.kds.context.boot.health.BootHealthInfo;
import com.ralrolia.saas.kds.context.boot.health.ContainerHealthInfo;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.context.enums.ContainerProcessEnum;
import com.ralrolia.saas.pos.common.context.enums.ContainerStatusEnum;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BootMetrics {
	private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");
	/**
	 * The only instance, created when the class loads, so every caller shares the same health
	 * data.
	 */
	private static BootMetrics INSTANCE = new BootMetrics();

	private ContainerHealthInfo healthInfo = new ContainerHealthInfo();

	/**
	 * Status starts as DOWN until a collector sets another status.
	 */
	private BootMetrics() {
		healthInfo.setStatus(ContainerStatusEnum.DOWN.getName());
		healthInfo.setStatusDesc(ContainerStatusEnum.DOWN.getDesc());
	}

	/**
	 * The step's name is the map key, so a second step with the same name replaces the first
	 * entry.
	 */
	public BootMetrics conllectMetricsModuleHealth(BootHealthInfo bootStepHealthInfo) {
		try {
			getHealthInfo().getModuleHealths().put(bootStepHealthInfo.getName(), bootStepHealthInfo);
		} catch (Exception e) {
			LoggerUtil.error(e, LOGGER, "收集信息失败");
		}
		return this;
	}

	/**
	 * bootHealths is a ConcurrentHashMap, which rejects null keys; a step with no name throws, and
	 * the error is caught and logged here.
	 */
	public BootMetrics conllectMetricsBootHealth(BootHealthInfo bootStepHealthInfo) {
		try {
			getHealthInfo().getBootHealths().put(bootStepHealthInfo.getName(), bootStepHealthInfo);
		} catch (Exception e) {
			LoggerUtil.error(e, LOGGER, "收集信息失败");
		}
		return this;
	}

	public BootMetrics conllectMetricsStartTs(Date date) {
		try {
			getHealthInfo().setStartTs(DateUtil.format(date));
		} catch (Exception e) {
			LoggerUtil.error(e, LOGGER, "收集信息失败");
		}
		return this;
	}

	public BootMetrics conllectMetricsCostTime(long costTime) {
		try {
			getHealthInfo().setCostTime(costTime);
		} catch (Exception e) {
			LoggerUtil.error(e, LOGGER, "收集信息失败");
		}
		return this;
	}

	/**
	 * A null status is ignored, so the previous status and description stay in place.
	 */
	public BootMetrics conllectMetricsStatus(ContainerStatusEnum status) {
		try {
			if (status != null) {
				getHealthInfo().setStatus(status.getName());
				getHealthInfo().setStatusDesc(status.getDesc());
			}
		} catch (Exception e) {
			LoggerUtil.error(e, LOGGER, "收集信息失败");
		}
		return this;
	}

	public BootMetrics conllectMetricsError(String errorCode, String errorMsg) {
		try {
			getHealthInfo().setErrorCode(errorCode).setErrorMsg(errorMsg);
		} catch (Exception e) {
			LoggerUtil.error(e, LOGGER, "收集信息失败");
		}
		return this;
	}

	/**
	 * Unlike most collectors, this one and conllectMetricsMaster have no try block, so exceptions
	 * reach the caller.
	 */
	public BootMetrics conllectMetricsMock(Boolean mock) {
		getHealthInfo().setMock(mock);
		return this;
	}

	public BootMetrics conllectMetricsMaster(Boolean master) {
		getHealthInfo().setMaster(master);
		return this;
	}

	/**
	 * Only the upper bound is capped: 130 is stored as 100, and negative values are stored
	 * unchanged.
	 */
	public BootMetrics conllectMetricsRate(int rate) {
		getHealthInfo().setProcessReta(Math.min(rate, 100));
		LoggerUtil.info(LOGGER, "LS启动进度:{0}", getHealthInfo().getProcessReta());
		return this;
	}

	/**
	 * Adds to the current progress but stops at 99, so only conllectMetricsRate can reach 100; for
	 * example, 95 plus 10 gives 99.
	 */
	public BootMetrics conllectMetricsInc(int rate) {
		getHealthInfo().setProcessReta(Math.min(getHealthInfo().getProcessReta() + rate, 99));
		LoggerUtil.info(LOGGER, "LS启动进度:{0}", getHealthInfo().getProcessReta());
		return this;
	}

	public BootMetrics conllectMetricsProcess(ContainerProcessEnum process) {
		try {
			if (process != null) {
				getHealthInfo().setContainerProcess(process.getName());
			}
		} catch (Exception e) {
			LoggerUtil.error(e, LOGGER, "收集信息失败");
		}
		return this;
	}

	/**
	 * INSTANCE.healthInfo is the same object that getHealthInfo returns, because there is only one
	 * instance.
	 */
	public BootMetrics conllectMetricsLsVersion(String lsVersion) {
		try {
			INSTANCE.healthInfo.setLsVersion(lsVersion);
		} catch (Exception e) {
			LoggerUtil.error(e, LOGGER, "收集信息失败");
		}
		return this;
	}

	public static BootMetrics bootMetrics() {
		return INSTANCE;
	}

	/**
	 * Compares the stored status name with ERROR's name as strings; a null status gives false
	 * unless StringUtil treats null specially.
	 */
	public boolean isError() {
		return StringUtil.equals(getHealthInfo().getStatus(), ContainerStatusEnum.ERROR.getName());
	}

	public ContainerHealthInfo getHealthInfo() {
		return healthInfo;
	}

}
