package com.ralrolia.saas.pos.base.basic.client;

import com.ralrolia.saas.pos.base.basic.dto.account.AccountDTO;
import com.ralrolia.saas.pos.base.basic.dto.auth.BatchGrantResultDTO;
import com.ralrolia.saas.pos.base.basic.dto.auth.BatchVerifyResultDTO;
import com.ralrolia.saas.pos.base.basic.dto.auth.GrantOrderCreateResultDTO;
import com.ralrolia.saas.pos.base.basic.request.account.BatchAuthAccountQueryRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.BatchAuthRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.BatchCreateGrantOrderRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.BatchGrantResultQueryRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.BatchPwdGrantRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.BatchShortCodeGrantRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * <p>Description :
 * Boh批量授权相关client</p>
 *
 */
public interface AuthBatchClient {
    /**
     * 验证多权限校验，调用前主动判断，在鉴权失败时拉起授权弹窗
     *
     * @param batchAuthRequest
     * @return
     */
    CommonBizResult<BatchVerifyResultDTO> batchVerify(BatchAuthRequest batchAuthRequest);

    /**
     * 密码批量授权接口
     *
     * @param pwdGrantRequest
     * @return
     */
    CommonBizResult<BatchGrantResultDTO> batchPwdGrant(BatchPwdGrantRequest pwdGrantRequest);

    /**
     * 批量授权获取短信授权订单
     *
     * @param request
     * @return
     */
    CommonBizResult<GrantOrderCreateResultDTO> batchCreateSmsGrantOrder(BatchCreateGrantOrderRequest request);

    /**
     * 批量授权获取二维码授权订单
     *
     * @param request
     * @return
     */
    CommonBizResult<GrantOrderCreateResultDTO> batchCreateQrGrantOrder(BatchCreateGrantOrderRequest request);

    /**
     * 短码批量授权
     *
     * @param request
     * @return
     */
    CommonBizResult<BatchGrantResultDTO> batchShortCodeGrant(BatchShortCodeGrantRequest request);

    /**
     * 批量授权获取授权结果
     *
     * @param request
     * @return
     */
    CommonBizResult<BatchGrantResultDTO> batchQueryGrantResult(BatchGrantResultQueryRequest request);

    /**
     * 根据权限列表查询账户
     * @param queryRequest
     * @return
     */
    CommonBizResult<List<AccountDTO>> queryAccountsByAuths(BatchAuthAccountQueryRequest queryRequest);

}
