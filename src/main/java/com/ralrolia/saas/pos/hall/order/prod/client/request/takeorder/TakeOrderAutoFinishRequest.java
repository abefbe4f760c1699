package com.ralrolia.saas.pos.hall.order.prod.client.request.takeorder;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/***
 *<p>类描述：完成外卖自动订单，实际上传入的是一个空对象，</p>
 */ 
public class TakeOrderAutoFinishRequest extends BaseRequest {

}
