/*
 * Request carrying an internal and an external device ID for an unbind workflow query.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.Data;

@Data
public class QueryUnbindWorkflowRequest extends BaseRequest {

    private String deviceId;
    private String outDeviceId;
}
