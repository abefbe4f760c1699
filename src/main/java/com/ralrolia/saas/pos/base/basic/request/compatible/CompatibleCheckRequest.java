/*
 * Request with no fields of its own, so only the base request fields are sent.
 */
package com.ralrolia.saas.pos.base.basic.request.compatible;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class CompatibleCheckRequest extends BaseRequest {

    //todo：添加业务参数

}
