package com.ralrolia.saas.pos.base.basic.client;

import com.ralrolia.saas.pos.base.basic.dto.account.AccountDTO;
import com.ralrolia.saas.pos.base.basic.dto.account.SessionByDimensionDTO;
import com.ralrolia.saas.pos.base.basic.dto.account.SessionDTO;
import com.ralrolia.saas.pos.base.basic.request.account.BatchForceLoginOutRequest;
import com.ralrolia.saas.pos.base.basic.request.account.ForceLoginOutByDimensionRequest;
import com.ralrolia.saas.pos.base.basic.request.account.QueryAccountRequest;
import com.ralrolia.saas.pos.base.basic.request.account.QuerySessionByDimensionRequest;
import com.ralrolia.saas.pos.base.basic.request.account.UpdateTempSingleSignOnRequest;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * @Description: KPOS单点登录相关基础能力
 */
public interface SsoClient {


    /**
     * 全部强制登出
     *
     * @param batchforceLoginOutRequest
     * @return
     */
    CommonBizResult<Boolean> fullForceLoginOut(BatchForceLoginOutRequest batchforceLoginOutRequest);


    /**
     * 查询账户信息
     *
     * @param queryAccountRequest
     * @return
     */
    CommonBizResult<AccountDTO> queryAccount(QueryAccountRequest queryAccountRequest);


    /**
     * 获取所有在用账号信息
     *
     * @param baseRequest
     * @return
     */
    CommonBizResult<List<AccountDTO>> queryAllAccount(BaseRequest baseRequest);

    /**
     * 获取门店登录Session信息
     *
     * @param baseRequest
     * @return
     */
    CommonBizResult<List<SessionDTO>> queryAllSession(BaseRequest baseRequest);


    /**
     * 查询指定SESSION
     *
     * @param request
     * @return
     */
    CommonBizResult<SessionByDimensionDTO> querySessionByDimension(QuerySessionByDimensionRequest request);

    /**
     * 更新临时单点的信息
     *
     * @param updateTempSingleSignOnRequest
     * @return
     */
    CommonBizResult<Boolean> updateTempSingleSignOn(UpdateTempSingleSignOnRequest updateTempSingleSignOnRequest);


    /**
     * 根据维度强制退出
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> forceLoginOutByDimension(ForceLoginOutByDimensionRequest request);
}
