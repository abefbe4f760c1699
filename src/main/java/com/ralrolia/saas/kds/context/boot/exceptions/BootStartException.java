/*
 * Startup failure carrying the failing step's health record, an error code and the cause.
 */
package com.ralrolia.saas.kds.context.boot.exceptions;

import com.ralrolia.saas.kds.base.error.boot.BootErrorCode;
import com.ralrolia.saas.kds.context.boot.health.BootHealthInfo;

public class BootStartException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    private BootHealthInfo bootHealthInfo;
    private BootErrorCode error;
    private Throwable e ;

    public BootStartException(BootHealthInfo bootStepHealthInfo,
                              BootErrorCode error,
                              Throwable e) {
        // The cause is passed to RuntimeException and also kept in the e field for getE.
        super(e);
        this.bootHealthInfo = bootStepHealthInfo;
        this.error = error;
        this.e = e;
    }
    
    /**
     * Code-only form: there is no cause, no health record and no message, so getE and
     * getBootHealthInfo return null.
     */
    public BootStartException(BootErrorCode error) {
       this.error = error;
    }

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public BootHealthInfo getBootHealthInfo() {
        return bootHealthInfo;
    }

    public void setBootHealthInfo(BootHealthInfo bootHealthInfo) {
        this.bootHealthInfo = bootHealthInfo;
    }

    public BootErrorCode getError() {
        return error;
    }

    public Throwable getE() {
        return e;
    }
}
