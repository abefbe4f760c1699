package com.ralrolia.saas.fulfill.client.request.order;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

/**
 * 查询履约单信息
 **/
@Data
public class QueryFulfillInfoRequest extends BaseRequest {
}
