package com.ralrolia.saas.pos.kitchen.print.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * Query of the print tasks for dev-ops.
 */
public class DevOpsTaskRequest extends BaseRequest {
}
