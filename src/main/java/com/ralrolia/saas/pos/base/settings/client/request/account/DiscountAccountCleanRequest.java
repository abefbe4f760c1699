package com.ralrolia.saas.pos.base.settings.client.request.account;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 抵扣账户清除请求
 */
public class DiscountAccountCleanRequest extends BaseRequest {

}
