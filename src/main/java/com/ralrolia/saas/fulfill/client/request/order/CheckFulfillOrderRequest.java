package com.ralrolia.saas.fulfill.client.request.order;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

/**
 * 校验履约单
 **/
@Data
public class CheckFulfillOrderRequest extends BaseRequest {
}
