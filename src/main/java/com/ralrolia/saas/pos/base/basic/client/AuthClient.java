package com.ralrolia.saas.pos.base.basic.client;

import com.ralrolia.saas.pos.base.basic.dto.auth.AuthDTO;
import com.ralrolia.saas.pos.base.basic.dto.auth.GrantOrderCreateResultDTO;
import com.ralrolia.saas.pos.base.basic.dto.auth.GrantResultBaseDTO;
import com.ralrolia.saas.pos.base.basic.dto.auth.GrantResultDTO;
import com.ralrolia.saas.pos.base.basic.dto.auth.HaveGrantPermissionEmployeeResultDTO;
import com.ralrolia.saas.pos.base.basic.dto.auth.LongTermGrantResultDTO;
import com.ralrolia.saas.pos.base.basic.dto.auth.PermissionDTO;
import com.ralrolia.saas.pos.base.basic.dto.auth.ReasonOfNoStorePermissionResultDTO;
import com.ralrolia.saas.pos.base.basic.request.account.QueryAccountRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.AuthRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.BatchAuthRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.CreateGrantOrderRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.GrantAuthRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.GrantRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.GrantResultQueryRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.HaveGrantPermissionEmployeeRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.KmGrantNotifyRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.PermissionQueryRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.PwdGrantRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.QueryLongTermGrantResultRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.QueryReasonOfNoStorePermissionRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.ShortCodeGrantRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

/**
 * Description: 鉴权相关，如果需要密码授权，则给对接接口返回需要授权的错误码，前端处理授权流程后再自行重试
 *
 */
public interface AuthClient {

    /**
     * 验证单权限校验，调用前主动判断，在鉴权失败时拉起授权弹窗
     * @deprecated
     * @see AuthClient#batchVerify(BatchAuthRequest)
     *
     * @param authRequest
     * @return
     */
    @Deprecated
    CommonBizResult<Boolean> verify(AuthRequest authRequest);

    /**
     * @deprecated
     * @see AuthClient#grantVerifyV2(GrantRequest)
     * 授权使用的验证接口，调用后会拉起授权弹窗
     *
     * @param grantRequest
     * @return
     */
    @Deprecated
    CommonBizResult<Boolean> grantVerify(GrantAuthRequest grantRequest);

    /**
     * 授权使用的验证接口，调用后会拉起授权弹窗
     *
     * @param grantRequest
     * @return
     */
    CommonBizResult<Boolean> grantVerifyV2(GrantRequest grantRequest);

    /**
     * 批量验证，调用前主动判断，在鉴权失败时拉起授权弹窗
     *
     * @param batchAuthRequest
     * @return
     */
    CommonBizResult<AuthDTO> batchVerify(BatchAuthRequest batchAuthRequest);

    /**
     * 是否是超管
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> isAdmin(QueryAccountRequest request);

    /**
     * 密码授权接口
     * @deprecated
     * @see AuthBatchClient#batchPwdGrant(BatchPwdGrantRequest)
     *
     * @param pwdGrantRequest
     * @return
     */
    @Deprecated
    CommonBizResult<GrantResultDTO> passwordGrant(PwdGrantRequest pwdGrantRequest);

    /**
     * km授权通知接口
     * @param request
     * @return
     */
    CommonBizResult<GrantResultBaseDTO> kmGrantNotify(KmGrantNotifyRequest request);
    /**
     * 短码授权接口
     *
     * @deprecated
     * @see com.ralrolia.saas.pos.base.basic.client.AuthBatchClient#batchShortCodeGrant(BatchShortCodeGrantRequest)
     * @param shortCodeGrantRequest
     * @return
     */
    @Deprecated
    CommonBizResult<GrantResultDTO> shortCodeGrant(ShortCodeGrantRequest shortCodeGrantRequest);

    /**
     * 获取二维码授权订单
     * @deprecated
     * @see AuthBatchClient#batchCreateQrGrantOrder(BatchCreateGrantOrderRequest)
     *
     * @param request
     * @return
     */
    @Deprecated
    CommonBizResult<GrantOrderCreateResultDTO> createQrGrantOrder(CreateGrantOrderRequest request);

    /**
     * 获取短信验证码授权订单
     *
     * @param request
     * @return
     * @deprecated
     * @see AuthBatchClient#batchCreateSmsGrantOrder(BatchCreateGrantOrderRequest)
     *
     */
    @Deprecated
    CommonBizResult<GrantOrderCreateResultDTO> createSmsGrantOrder(CreateGrantOrderRequest request);

    /**
     * 查询授权结果
     *
     * @deprecated
     * @see AuthBatchClient#batchQueryGrantResult(BatchGrantResultQueryRequest)
     * @param request
     * @return
     */
    @Deprecated
    CommonBizResult<GrantResultDTO> queryGrantResult(GrantResultQueryRequest request);

    /**
     * 多权限查询
     *
     * @param queryRequest
     * @return {@link   PermissionDTO}
     */
    CommonBizResult<PermissionDTO> queryPermission(PermissionQueryRequest queryRequest);

    /**
     * 查询长期授权结果
     *
     * @param request
     * @return
     */
    CommonBizResult<LongTermGrantResultDTO> queryLongTermGrantResult(QueryLongTermGrantResultRequest request);

    /**
     * 查询店员无门店权限原因列表
     *
     * @param request
     * @return
     */
    CommonBizResult<ReasonOfNoStorePermissionResultDTO> queryReasonOfNoStorePermission(QueryReasonOfNoStorePermissionRequest request);

    /**
     * 查询可以授权远程编辑权限门店列表
     *
     * @param request
     * @return
     */
    CommonBizResult<HaveGrantPermissionEmployeeResultDTO> queryHaveGrantPermissionEmployeeList(HaveGrantPermissionEmployeeRequest request);
}
