package com.ralrolia.saas.fulfill.facade;

import com.ralrolia.saas.fulfill.client.model.order.PushFulfillOrderDTO;
import com.ralrolia.saas.fulfill.client.request.fulfill.FulfillOrderPushRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

/**
 * 推送履约信息接口
 */
@RestController(module = "KITCHEN_MODULE")
@RequestMapping("/fulfill")
public interface FulfillFacade {

    /**
     * 推送履约单履约详情
     */
    @RequestMapping(value = "/pushFulfillOrder", describe = "推送履约单履约详情")
    CommonBizResult<PushFulfillOrderDTO> pushFulfillOrder(FulfillOrderPushRequest request);

}
