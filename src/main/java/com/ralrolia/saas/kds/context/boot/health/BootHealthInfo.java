/*
 * Health record for a single startup step or module, keyed by name in ContainerHealthInfo's maps.
 * It holds progress, status, duration and error fields. Each constructor stamps startTime with the
 * current time formatted by DateUtil. The setters return this so calls can be chained.
 */
package com.ralrolia.saas.kds.context.boot.health;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;

import java.util.Date;

public class BootHealthInfo {
	/**
	 * The name is kept out of the JSON because the map key that holds this record already carries
	 * it.
	 */
	@JSONField(serialize = false)
	private String name;
	private int processReta;
	private String startTime;
	private String status;
	private long costTime;
	private String errorCode;
	private String errorMsg;

	/**
	 * This constructor leaves name null; such a record cannot be stored in bootHealths, which
	 * rejects null keys.
	 */
	public BootHealthInfo() {
		this.startTime = DateUtil.format(new Date());
	}

	public BootHealthInfo(HealthEnum health) {
		this.name = health.getName();
		this.startTime = DateUtil.format(new Date());
	}

	public BootHealthInfo(String name) {
		this.name = name;
		this.startTime = DateUtil.format(new Date());
	}

	/**
	 * Used when a step's result is known up front; startTime still records the moment of
	 * construction, not when the step began.
	 */
	public BootHealthInfo(String name, long costTime, int processReta, String status) {
		this.name = name;
		this.costTime = costTime;
		this.processReta = processReta;
		this.status = status;
		this.startTime = DateUtil.format(new Date());
	}

	public long getCostTime() {
		return costTime;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public String getName() {
		return name;
	}

	public int getProcessReta() {
		return processReta;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getStatus() {
		return status;
	}

	public BootHealthInfo setErrorCode(String errorCode) {
		this.errorCode = errorCode;
		return this;
	}

	public BootHealthInfo setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
		return this;
	}

	public BootHealthInfo setName(String name) {
		this.name = name;
		return this;
	}

	public BootHealthInfo setProcessReta(int processReta) {
		this.processReta = processReta;
		return this;
	}

	public BootHealthInfo setStartTime(String startTime) {
		this.startTime = startTime;
		return this;
	}

	public BootHealthInfo setStatus(String status) {
		this.status = status;
		return this;
	}

	public BootHealthInfo setCostTime(long costTime) {
		this.costTime = costTime;
		return this;
	}

}
