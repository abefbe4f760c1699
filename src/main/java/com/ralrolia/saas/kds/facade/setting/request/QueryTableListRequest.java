/*
 * Field-free request for the table list, relying entirely on BaseRequest.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class QueryTableListRequest extends BaseRequest {
}
