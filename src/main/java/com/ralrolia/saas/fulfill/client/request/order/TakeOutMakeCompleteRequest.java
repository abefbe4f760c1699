package com.ralrolia.saas.fulfill.client.request.order;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

/**
 * 外卖订单确认制作完成
 **/
@Data
public class TakeOutMakeCompleteRequest extends BaseRequest {
}
