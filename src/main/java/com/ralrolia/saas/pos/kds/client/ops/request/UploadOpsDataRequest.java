/*
 * Request body for uploadOpsData, carrying a success flag, an error code and message, an upload
 * key and the payload as a single string on top of the BaseRequest fields.
 */
package com.ralrolia.saas.pos.kds.client.ops.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class UploadOpsDataRequest extends BaseRequest {
    /**
     * A primitive boolean defaults to false, so an upload built without setSuccess(true) reads as
     * failed; isSuccess and setSuccess expose it to bean tooling as a property named success.
     */
    private boolean isSuccess;

    private String errorCode;
    private String errorMsg;
    private String uploadKey;
    private String data;

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getUploadKey() {
        return uploadKey;
    }

    public String getData() {
        return data;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setUploadKey(String uploadKey) {
        this.uploadKey = uploadKey;
    }

    public void setData(String data) {
        this.data = data;
    }
}
