/*
 * Adds an environment flag and a recording id to the shared identifiers, so any recording-related
 * request can say which recording it belongs to.
 */
package com.ralrolia.saas.pos.common.emulate.request;

public class BaseRecordRequest extends BaseEmulateRequest {

    /**环境标识*/
    private String env;

    /**录制ID*/
    private String recordId;

    public BaseRecordRequest() {
    }

    public String getEnv() {
        return this.env;
    }

    public String getRecordId() {
        return this.recordId;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String toString() {
        return "BaseRecordRequest(super=" + super.toString() + ", env=" + this.getEnv() + ", recordId=" + this.getRecordId() + ")";
    }
}
