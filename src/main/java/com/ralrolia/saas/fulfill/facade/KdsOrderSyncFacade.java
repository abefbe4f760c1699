package com.ralrolia.saas.fulfill.facade;

import com.ralrolia.saas.fulfill.client.request.sync.InsertKdsOrderSyncRequest;
import com.ralrolia.saas.fulfill.client.request.sync.QueryKdsOrderSyncRequest;
import com.ralrolia.saas.fulfill.client.response.sync.KdsOrderSyncResult;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

/**
 * kds订单同步接口
 */
@RestController(module = "KITCHEN_MODULE")
@RequestMapping("/orderSync")
public interface KdsOrderSyncFacade {
    /**
     * 根据创建时间分页查询订单容灾信息
     */
    @RequestMapping(value = "/queryPageByGmtCreate", describe = "根据创建时间分页查询订单容灾信息")
    CommonBizResult<KdsOrderSyncResult> queryPageByGmtCreate(QueryKdsOrderSyncRequest request);

    /**
     * 插入kds订单
     */
    @RequestMapping(value = "/insertKdsOrder", describe = "插入kds订单")
    CommonBizResult<Boolean> insertKdsOrder(InsertKdsOrderSyncRequest request);
}
