/*
 * Declares the batch permission endpoints: checking several permission codes, granting by password
 * or short code, opening QR or SMS grant approval orders, querying grant results and listing
 * accounts that hold given permissions. It shares the /base/basic/auth prefix with AuthFacade, and
 * the two interfaces use different method paths, for example /batchVerify here against /verify and
 * /verifyList there.
 */
package com.ralrolia.saas.pos.base.basic.facade;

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
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

import java.util.List;

/**
 * 批量权限校验接口
 */
@RestController(module = "BASE_MODULE")
@RequestMapping("/base/basic/auth")
public interface AuthBatchFacade {

    @RequestMapping(value = "/batchVerify", describe = "权限校验")
    CommonBizResult<BatchVerifyResultDTO> batchVerify(BatchAuthRequest request);

    /**
     * Password and short-code grants return the same BatchGrantResultDTO as batchQueryGrantResult,
     * so a direct grant and a later result query share one result shape.
     */
    @RequestMapping(value = "/batchPwdGrant", describe = "密码授权")
    CommonBizResult<BatchGrantResultDTO> batchPwdGrant(BatchPwdGrantRequest request);

    @RequestMapping(value = "/batchShortCodeGrant", describe = "验证码授权")
    CommonBizResult<BatchGrantResultDTO> batchShortCodeGrant(BatchShortCodeGrantRequest request);

    /**
     * QR and SMS order creation take the identical BatchCreateGrantOrderRequest and return a
     * GrantOrderCreateResultDTO; grant outcomes have their own query endpoint,
     * batchQueryGrantResult.
     */
    @RequestMapping(value = "/batchCreateQrGrantOrder", describe = "创建二维码授权审批单")
    CommonBizResult<GrantOrderCreateResultDTO> batchCreateQrGrantOrder(BatchCreateGrantOrderRequest request);

    @RequestMapping(value = "/batchCreateSmsGrantOrder", describe = "创建验证码授权审批单")
    CommonBizResult<GrantOrderCreateResultDTO> batchCreateSmsGrantOrder(BatchCreateGrantOrderRequest request);

    @RequestMapping(value = "/batchQueryGrantResult", describe = "查询授权结果")
    CommonBizResult<BatchGrantResultDTO> batchQueryGrantResult(BatchGrantResultQueryRequest request);

    /**
     * Returns AccountDTO entries, the same type that SsoFacade.getAccountsByAuth returns for its
     * single-auth request.
     */
    @RequestMapping(value = "queryAccountsByAuths",describe = "查询有权限的账户")
    CommonBizResult<List<AccountDTO>> queryAccountsByAuths(BatchAuthAccountQueryRequest request);

}
