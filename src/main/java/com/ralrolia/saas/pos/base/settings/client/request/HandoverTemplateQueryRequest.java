/*
 * Holds a scene and a logical version. @Data would generate these setters, but since they are
 * written out, Lombok leaves them as they are.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class HandoverTemplateQueryRequest extends BaseRequest {
    private String scene;
    private String logicalVersion;


    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setLogicalVersion(String logicalVersion) {
        this.logicalVersion = logicalVersion;
    }
}
