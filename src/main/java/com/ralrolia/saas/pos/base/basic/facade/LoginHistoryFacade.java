/*
 * Declares login-history endpoints under /base/basic/accountHistory: listing every entry for a
 * BaseRequest, and removing or fetching the entry for one account.
 */
package com.ralrolia.saas.pos.base.basic.facade;

import com.ralrolia.saas.pos.base.basic.dto.account.AccountHistoryDTO;
import com.ralrolia.saas.pos.base.basic.request.account.AccountIdHistoryRequest;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

import java.util.List;

/**
 * 登录历史相关
 */
@RestController(module = "BASE_MODULE")
@RequestMapping("/base/basic/accountHistory")
public interface LoginHistoryFacade {

    @RequestMapping(value = "/list", describe = "查询登录历史")
    CommonBizResult<List<AccountHistoryDTO>> queryAll(BaseRequest request);

    /**
     * Removal and single lookup both take an AccountIdHistoryRequest, so both are keyed per
     * account. The list call has no key beyond BaseRequest.
     */
    @RequestMapping(value = "/remove", describe = "删除登录历史")
    CommonBizResult<Boolean> removeHistory(AccountIdHistoryRequest request);

    @RequestMapping(value = "/query", describe = "查询登录历史信息")
    CommonBizResult<AccountHistoryDTO> queryByAccountId(AccountIdHistoryRequest request);

}
