/*
 * Declares the REST contract under /pad for tablet ordering. One endpoint returns tablet ordering
 * sync data for a query request. Another returns a Boolean telling whether that data is synced
 * from LS, and it takes only the base request.
 */
package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.settings.dto.sync.SyncDataResultDto;
import com.ralrolia.saas.pos.base.settings.facade.request.SyncDataQueryRequest;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

@RestController(module = "BASE_MODULE")
@RequestMapping("/pad")
public interface PadBizFacade {


    /**
     * 查询平板点餐数据
     */
    @RequestMapping(value = "/queryEmenuData", describe = "查询平板点餐数据")
    CommonBizResult<SyncDataResultDto> queryEmenuData(SyncDataQueryRequest request);


    /**
     * 查询平板点餐数据是否从LS同步的开关
     */
    @RequestMapping(value = "/queryEmenuDataLsSyncSwitch", describe = "查询平板点餐数据是否从LS同步的开关")
    CommonBizResult<Boolean> queryEmenuDataLsSyncSwitch(BaseRequest request);

}
