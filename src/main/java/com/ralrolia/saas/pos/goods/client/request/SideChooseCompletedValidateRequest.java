package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * Checks that the required side dishes of an item are chosen.
 */
public class SideChooseCompletedValidateRequest extends BaseRequest {
}
