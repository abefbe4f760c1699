/*
 * Pairs the metadata of one SQL execution with whatever that execution returned, as two mutable
 * slots with no checks.
 */
package com.ralrolia.saas.pos.component.ds.dto;

public class ExecResultDTO {
    private SqlExecInfoDTO execInfo;

    private Object execResult;

    public SqlExecInfoDTO getExecInfo() {
        return execInfo;
    }

    public Object getExecResult() {
        return execResult;
    }

    public void setExecInfo(SqlExecInfoDTO execInfo) {
        this.execInfo = execInfo;
    }

    public void setExecResult(Object execResult) {
        this.execResult = execResult;
    }

    public String toString() {
        // The super part is Object's identity string, so two instances with equal fields still
        // print differently.
        return "ExecResultDTO(super=" + super.toString() + ", execInfo=" + this.getExecInfo() + ", execResult=" + this.getExecResult() + ")";
    }
}
