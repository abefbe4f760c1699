package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * Query of the print task list.
 */
public class TaskRequest extends BaseRequest {
}
