package com.ralrolia.saas.pos.goods.facade.request.usualtempdish;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * Search of the usual temporary dishes.
 */
public class UsualTempDishSearchRequest extends BaseRequest {
}
