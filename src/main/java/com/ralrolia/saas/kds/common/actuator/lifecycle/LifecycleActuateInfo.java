/*
 * Holds one module's lifecycle state and copies status, error code and error message into a
 * BootHealthInfo as they change. The setters are protected, so only same-package code such as
 * AbstractLifecycleActuator, or subclasses, can change the state. getDefault builds the starting
 * instance and hands its health info to BootMetrics.
 */
package com.ralrolia.saas.kds.common.actuator.lifecycle;

import com.ralrolia.saas.kds.common.actuator.ActuateInfo;
import com.ralrolia.saas.kds.context.boot.BootMetrics;
import com.ralrolia.saas.kds.context.boot.health.BootHealthInfo;
import com.ralrolia.saas.kds.context.enums.ModuleStatusEnum;

import lombok.Getter;
import lombok.ToString;

/**
 * 生命周期执行器信息
 *
 */
@Getter
@ToString(callSuper = true)
public class LifecycleActuateInfo implements ActuateInfo {

    private volatile ModuleStatusEnum status;
    private volatile Boolean hasError;
    private volatile String errCode;
    private volatile String errMsg;
    private volatile BootHealthInfo healthInfo = new BootHealthInfo();

    protected void setStatus(ModuleStatusEnum status) {
        this.status = status;
        // Stores the status's name in the health info, so a null status throws here.
        healthInfo.setStatus(status.getName());
    }

    protected synchronized void setErrCode(String errCode) {
        this.errCode = errCode;
        healthInfo.setErrorCode(errCode);
    }

    protected synchronized void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
        healthInfo.setErrorMsg(errMsg);
    }

    protected void setHasError(Boolean hasError) {
        this.hasError = hasError;
    }

    public static LifecycleActuateInfo getDefault(String actouateName) {
        LifecycleActuateInfo instance = new LifecycleActuateInfo();
        instance.hasError = false;
        instance.setStatus(ModuleStatusEnum.DOWN);
        instance.getHealthInfo().setName(actouateName);
        // This runs each time getDefault is called, which includes every AbstractLifecycleActuator
        // construction, so each module's health info is handed to BootMetrics as soon as its
        // actuator exists.
        BootMetrics.bootMetrics().conllectMetricsModuleHealth(instance.getHealthInfo());
        return instance;
    }

}
