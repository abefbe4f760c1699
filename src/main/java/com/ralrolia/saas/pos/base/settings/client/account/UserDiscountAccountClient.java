package com.ralrolia.saas.pos.base.settings.client.account;

import com.ralrolia.saas.pos.base.settings.client.request.account.BatchUpdateDiscountAccountFeeRequest;
import com.ralrolia.saas.pos.base.settings.client.request.account.QueryDiscountAccountRequest;
import com.ralrolia.saas.pos.base.settings.dto.account.UserDiscountAccountDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * EA特权账户域 外部Client
 */
public interface UserDiscountAccountClient {

    /**
     * 查询特权账户列表
     * @param request
     * @return
     */
    CommonBizResult<List<UserDiscountAccountDTO>> queryDiscountAccounts(QueryDiscountAccountRequest request);

    /**
     * 批量更新会员特权收费
     * @param request
     * @return
     */
    CommonBizResult<Boolean> batchUpdateDiscountAccountFee(BatchUpdateDiscountAccountFeeRequest request);

}
