/*
 * Runtime exception for a failed boot step that carries the step's health record, the boot error
 * code and the underlying cause; passing the cause to super makes getCause() and getE() return the
 * same throwable.
 */
package com.ralrolia.saas.pos.common.boot.exceptions;

import com.ralrolia.saas.pos.common.boot.health.BootHealthInfo;
import com.ralrolia.saas.pos.common.error.boot.BootErrorCode;

public class BootStartException extends RuntimeException{

    private static final long serialVersionUID = 1L;

    private BootHealthInfo bootHealthInfo;

    private BootErrorCode error;

    private Throwable e;

    public BootStartException(BootHealthInfo bootStepHealthInfo,BootErrorCode error,Throwable e){
        super(e);
        this.bootHealthInfo = bootStepHealthInfo;
        this.error = error;
        this.e = e;
    }

    /**
     * This constructor takes only a code, so the health record, the cause and the superclass
     * message all stay null.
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
