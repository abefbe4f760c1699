package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 查询必点方案
 */
public class QueryMustOrderPlanRequest extends BaseRequest {

}
