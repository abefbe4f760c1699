/*
 * Request bean holding record numbers and one boolean option, with plain accessors and no checks.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class RetryTaskRequest extends BaseRequest {
    private List<String> recordNos;
    /**
     * Defaults to true, so a request that never calls the setter carries true; being primitive, it
     * can never be null.
     */
    private boolean failMessageFlag=true;//是否跳过异常提示

    public List<String> getRecordNos() {
        return recordNos;
    }

    public void setRecordNos(List<String> recordNos) {
        this.recordNos = recordNos;
    }

    public boolean isFailMessageFlag() {
        return failMessageFlag;
    }

    public void setFailMessageFlag(boolean failMessageFlag) {
        this.failMessageFlag = failMessageFlag;
    }
}
