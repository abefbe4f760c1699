/*
 * Exposes one query that returns the module settings used when syncing data downward, selected by
 * a SyncModuleInfoQueryRequest.
 */
package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.settings.dto.sync.SyncModuleInfoDTO;
import com.ralrolia.saas.pos.base.settings.facade.request.SyncModuleInfoQueryRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

import java.util.List;

/**
 * The result is a list of SyncModuleInfoDTO inside CommonBizResult, so an empty list is a possible
 * answer.
 */
@RequestMapping("/synchronizer")
@RestController(module = "BASE_MODULE")
public interface SynchronizerFacade {

    /**
     * 查询同步下行模块信息
     * @param request 查询请求
     * @return 同步下发相关的模块配置信息
     */
    @RequestMapping(value = "/querySyncModuleInfo",describe = "查询同步下行模块信息列表")
    CommonBizResult<List<SyncModuleInfoDTO>> querySyncModuleInfo(SyncModuleInfoQueryRequest request);

}
