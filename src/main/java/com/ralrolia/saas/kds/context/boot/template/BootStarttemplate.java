/*
 * Runs a startup step through one shared instance and turns every failure into a
 * BootStartException that carries the step's health record. A port-binding failure of a known
 * server gets a port-specific error code. Any other failure gets the error code the caller passed
 * in.
 */
package com.ralrolia.saas.kds.context.boot.template;

import com.ralrolia.saas.kds.base.error.boot.BootErrorCode;
import com.ralrolia.saas.kds.context.boot.exceptions.BootStartException;
import com.ralrolia.saas.kds.context.boot.health.BootHealthInfo;
import com.ralrolia.saas.kds.context.boot.health.HealthEnum;
import com.ralrolia.saas.kds.context.enums.ContainerStatusEnum;

import java.net.BindException;

public class BootStarttemplate {
    /**
     * 执行任务模版
     */
    public void excute(BootHealthInfo bootHealthInfo, BootErrorCode error, BootStartAction action) {
        try {
            action.doAction(bootHealthInfo);
            return;
        } catch (BootStartException e) {
            // An already classified error keeps its own code: only the health record is attached
            // before it is rethrown.
            e.setBootHealthInfo(bootHealthInfo);
            throw e;
        } catch (Throwable e) {
            // Marks the component failed before the error is mapped; a null health record skips
            // both this and the port checks.
            if (bootHealthInfo != null)
                bootHealthInfo.setStatus(ContainerStatusEnum.FAIL.getName());
            // A BindException is matched directly or one level down as the cause, such as a bind
            // failure wrapped once, and is mapped by server name. Unknown names fall through to
            // the caller's error code.
            if (bootHealthInfo != null && (e instanceof BindException || e.getCause() instanceof BindException)) {
                if (HealthEnum.KOUBEI_SERVER.getName().equals(bootHealthInfo.getName())) {
                    throw new BootStartException(bootHealthInfo, BootErrorCode.TCP_BIZ_PORT_IN_USE_ERROR, e);
                } else if (HealthEnum.HTTP_SERVER.getName().equals(bootHealthInfo.getName())) {
                    throw new BootStartException(bootHealthInfo, BootErrorCode.HTTP_PORT_IN_USE_ERROR, e);
                } else if (HealthEnum.LAN_SERVER.getName().equals(bootHealthInfo.getName())) {
                    throw new BootStartException(bootHealthInfo, BootErrorCode.TCP_LAN_PORT_IN_USE_ERROR, e);
                }
            }
            if (e instanceof BootStartException) {
                BootStartException bootStartException = (BootStartException) e;
                bootStartException.setBootHealthInfo(bootHealthInfo);
                throw bootStartException;
            } else {
                // Anything else is wrapped with the error code given by the caller.
                throw new BootStartException(bootHealthInfo, error, e);
            }
        }
    }

    /**
     * Created once in the static initializer; the private constructor leaves gettemplate as the
     * only way to reach it.
     */
    private static final BootStarttemplate template;

    private BootStarttemplate () {
    }
    static {
        template = new BootStarttemplate();
    }

    public static BootStarttemplate gettemplate() {
        return template;
    }
}
