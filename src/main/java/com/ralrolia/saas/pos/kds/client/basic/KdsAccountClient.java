/*
 * Declares the account list query; its CommonBizResult comes from the kds.prod base package, not
 * the pos base package used by the sync, setting and modify clients.
 */
package com.ralrolia.saas.pos.kds.client.basic;

import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.client.basic.request.QueryAccountListRequest;
import com.ralrolia.saas.pos.kds.prod.dto.basic.AccountListDTO;

public interface KdsAccountClient {
    CommonBizResult<AccountListDTO> queryAccountList(QueryAccountListRequest request);
}
