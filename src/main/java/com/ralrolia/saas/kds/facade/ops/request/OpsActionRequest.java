/*
 * Carries an ops action request: a BaseRequest extended with an operation type, an upload key and
 * free-form content. Plain getters and setters expose them with no validation, so any field may be
 * null.
 */
package com.ralrolia.saas.kds.facade.ops.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.enums.OpsTypeEnum;

public class OpsActionRequest extends BaseRequest {
    private OpsTypeEnum opsTypeEnum;
    private String      uploadKey;
    private String      content;

    public OpsTypeEnum getOpsTypeEnum() {
        return opsTypeEnum;
    }

    public String getUploadKey() {
        return uploadKey;
    }

    public String getContent() {
        return content;
    }

    public void setOpsTypeEnum(OpsTypeEnum opsTypeEnum) {
        this.opsTypeEnum = opsTypeEnum;
    }

    public void setUploadKey(String uploadKey) {
        this.uploadKey = uploadKey;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
