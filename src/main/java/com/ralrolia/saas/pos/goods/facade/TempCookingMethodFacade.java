package com.ralrolia.saas.pos.goods.facade;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.goods.client.request.TempCookingMethodQueryRequest;
import com.ralrolia.saas.pos.goods.client.response.TempCookingMethodQueryResp;
import com.ralrolia.saas.pos.goods.facade.request.BatchDeleteTempCookingMethodRequest;
import com.ralrolia.saas.pos.goods.facade.request.TempCookingMethodSaveRequest;

/**
 * @Description 临时做法facade接口
 */
@RequestMapping(value = {"/goods"})
@RestController(module = "GOODS_MODULE")
public interface TempCookingMethodFacade {

    /**
     * 保存临时做法
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/tempCookingMethod/save", describe = "保存临时做法")
    CommonBizResult<TempCookingMethodQueryResp> saveTempCookingMethod(TempCookingMethodSaveRequest request);

    /**
     * 查询临时做法
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/tempCookingMethod/query", describe = "查询临时做法")
    CommonBizResult<TempCookingMethodQueryResp> queryTempCookingMethod(TempCookingMethodQueryRequest request);

    /**
     * 批量删除临时做法
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/tempCookingMethod/batchDelete", describe = "批量删除临时做法")
    CommonBizResult<TempCookingMethodQueryResp> batchDeleteTempCookingMethod(BatchDeleteTempCookingMethodRequest request);

}
