/*
 * A query request that adds no fields of its own and carries only what IotBaseRequest holds.
 */
package com.ralrolia.saas.kposops.client.monitor.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

public class AppQueryRequest extends IotBaseRequest {
    @Override
    public String toString() {
        return "AppQueryRequest(super=" + super.toString() + ")";
    }
}
