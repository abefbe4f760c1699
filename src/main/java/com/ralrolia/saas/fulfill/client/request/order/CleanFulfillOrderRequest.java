package com.ralrolia.saas.fulfill.client.request.order;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

/**
 * 清除履约单数据
 **/
@Data
public class CleanFulfillOrderRequest extends BaseRequest {
}
