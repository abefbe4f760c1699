package com.ralrolia.saas.pos.kitchen.access.kpos.facade;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.kitchen.access.kpos.facade.dto.FulfillCacheDTO;
import com.ralrolia.saas.pos.kitchen.access.kpos.facade.request.DeleteFulfillCacheRequest;

import java.util.List;

/**
 * 履约缓存查询
 *
 */
@RestController(module = "KITCHEN_MODULE")
@RequestMapping("/kitchen/access")
public interface FulfillCacheFacade {

    /**
     * 查询履约队列
     *
     * @param baseRequest
     * @return 履约信息
     */
    @RequestMapping(value = "/queryFulfillCaches", describe = "查询履约事件")
    CommonBizResult<List<FulfillCacheDTO>> queryFulfillCaches(BaseRequest baseRequest);

    /**
     * 删除缓存
     *
     * @param baseRequest
     * @return 删除信息
     */
    @RequestMapping(value = "/deleteFulfillCacheById", describe = "履约事件删除")
    CommonBizResult<Boolean> deleteFulfillCacheById(DeleteFulfillCacheRequest baseRequest);

    /**
     * 检查是否有历史缓存
     *
     * @param baseRequest
     * @return true/false 是否有
     */
    @RequestMapping(value = "/checkHistoryFulfillCache", describe = "检查是否有历史履约")
    CommonBizResult<Boolean> checkHistoryFulfillCache(BaseRequest baseRequest);

    /**
     * 清空历史缓存
     *
     * @param baseRequest
     * @return 是否成功
     */
    @RequestMapping(value = "/cleanHistoryFulfillCache", describe = "清空历史履约")
    CommonBizResult<Boolean> cleanHistoryFulfillCache(BaseRequest baseRequest);

}
