/*
 * Declares the endpoints under /goods for marking cooking methods (做法) as sold out (沽清) in
 * GOODS_MODULE. The two list queries take only a BaseRequest. Batch mark and batch cancel share
 * one BatchCookingMethodStockRequest type. All four return the same CookingMethodStockListResp
 * wrapped in CommonBizResult.
 */
package com.ralrolia.saas.pos.goods.facade;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.goods.facade.request.BatchCookingMethodStockRequest;
import com.ralrolia.saas.pos.goods.facade.response.CookingMethodStockListResp;

/**
 * @Description 做法沽清facade接口
 */
@RequestMapping(value = {"/goods"})
@RestController(module = "GOODS_MODULE")
public interface CookingMethodStockFacade {

    @RequestMapping(value = "/queryCookingMethodStockList", describe = "查询做法沽清分组列表")
    CommonBizResult<CookingMethodStockListResp> queryCookingMethodStockList(BaseRequest req);

    @RequestMapping(value = "/queryCookingMethodList", describe = "查询做法分组列表")
    CommonBizResult<CookingMethodStockListResp> queryCookingMethodList(BaseRequest req);

    // Mark and cancel take the same request shape, so only the endpoint path decides which way the
    // sold-out state changes.
    @RequestMapping(value = "/batchCookingMethodStock", describe = "做法批量沽清")
    CommonBizResult<CookingMethodStockListResp> batchCookingMethodStock(BatchCookingMethodStockRequest req);

    @RequestMapping(value = "/batchCancelCookingMethodStock", describe = "做法批量取消沽清")
    CommonBizResult<CookingMethodStockListResp> batchCancelCookingMethodStock(BatchCookingMethodStockRequest req);
}
