/*
 * Declares the single-request permission endpoints under /base/basic/auth, each answering in a
 * CommonBizResult. Checking uses two overloads, both named batchVerify, chosen by argument type:
 * an AuthRequest goes to /verify and yields a Boolean, while a BatchAuthRequest goes to
 * /verifyList and yields an AuthDTO. Granting has two direct forms, password and short code, each
 * yielding GrantResultDTO. Separate calls create QR or SMS approval orders, and queryGrantResult
 * returns that same GrantResultDTO. The remaining calls look up permission details, long-term
 * grants, missing-permission reasons and employees able to grant.
 */
package com.ralrolia.saas.pos.base.basic.facade;

import com.ralrolia.saas.pos.base.basic.dto.auth.AuthDTO;
import com.ralrolia.saas.pos.base.basic.dto.auth.GrantOrderCreateResultDTO;
import com.ralrolia.saas.pos.base.basic.dto.auth.GrantResultBaseDTO;
import com.ralrolia.saas.pos.base.basic.dto.auth.GrantResultDTO;
import com.ralrolia.saas.pos.base.basic.dto.auth.HaveGrantPermissionEmployeeResultDTO;
import com.ralrolia.saas.pos.base.basic.dto.auth.LongTermGrantResultDTO;
import com.ralrolia.saas.pos.base.basic.dto.auth.PermissionDTO;
import com.ralrolia.saas.pos.base.basic.dto.auth.ReasonOfNoStorePermissionResultDTO;
import com.ralrolia.saas.pos.base.basic.request.auth.AuthRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.BatchAuthRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.CreateGrantOrderRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.GrantAuthRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.GrantResultQueryRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.HaveGrantPermissionEmployeeRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.KmGrantNotifyRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.PermissionQueryRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.PwdGrantRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.QueryLongTermGrantResultRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.QueryReasonOfNoStorePermissionRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.ShortCodeGrantRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

/**
 * 权限相关的接口，如校验、授权接口等
 */
@RestController(module = "BASE_MODULE")
@RequestMapping("/base/basic/auth")
public interface AuthFacade {

    /**
     * 单个权限码校验
     * @param request
     * @return
     */
    @RequestMapping(value = "/verify", describe = "权限校验")
    CommonBizResult<Boolean> batchVerify(AuthRequest request);

    /**
     * 权限码列表校验
     * @param request
     * @return
     */
    @RequestMapping(value = "/verifyList", describe = "权限校验")
    CommonBizResult<AuthDTO> batchVerify(BatchAuthRequest request);

    /**
     * 授权码返回true，其他任何情况返回false
     * @param request
     * @return
     */
    @Deprecated
    @RequestMapping(value = "/grantVerify", describe = "授权校验")
    CommonBizResult<Boolean> grantVerify(GrantAuthRequest request);

    /**
     * 密码授权
     * @param request
     * @return
     */
    @RequestMapping(value = "/pwdGrant", describe = "密码授权")
    CommonBizResult<GrantResultDTO> passwordGrant(PwdGrantRequest request);

    /**
     * QR and SMS approval orders take the identical CreateGrantOrderRequest and return
     * GrantOrderCreateResultDTO; in this interface they differ only in path and describe text.
     */
    @RequestMapping(value = "/createQrGrantOrder", describe = "创建二维码授权审批单")
    CommonBizResult<GrantOrderCreateResultDTO> createQrGrantOrder(CreateGrantOrderRequest request);

    @RequestMapping(value = "/createSmsGrantOrder", describe = "创建验证码授权审批单")
    CommonBizResult<GrantOrderCreateResultDTO> createSmsGrantOrder(CreateGrantOrderRequest request);

    /**
     * Receives a pushed grant message; unlike the other grant calls, it answers with
     * GrantResultBaseDTO rather than GrantResultDTO.
     */
    @RequestMapping(value = "/kmGrantNotify", describe = "推送掌客授权消息")
    CommonBizResult<GrantResultBaseDTO> kmGrantNotify(KmGrantNotifyRequest request);


    /**
     * 短信授权
     * @param request
     * @return
     */
    @RequestMapping(value = "/shortCodeGrant", describe = "验证码授权")
    CommonBizResult<GrantResultDTO> shortCodeGrant(ShortCodeGrantRequest request);


    /**
     * 查询授权结果
     * @param request
     * @return
     */
    @RequestMapping(value = "/queryGrantResult", describe = "查询授权结果")
    CommonBizResult<GrantResultDTO> queryGrantResult(GrantResultQueryRequest request);

    /**
     * Looks up the details of one permission by its permission code and returns them as a
     * PermissionDTO.
     */
    @RequestMapping(value = "/queryPermission",describe = "根据权限码查询权限信息")
    CommonBizResult<PermissionDTO> queryPermission(PermissionQueryRequest request);

    /**
     * Long-term grants have their own request and result types, separate from the order-based
     * GrantResultDTO lookup.
     */
    @RequestMapping(value = "/queryLongTermGrantResult",describe = "查询长期授权结果")
    CommonBizResult<LongTermGrantResultDTO> queryLongTermGrantResult(QueryLongTermGrantResultRequest request);

    /**
     * Returns why one account lacks a permission in a store, as a
     * ReasonOfNoStorePermissionResultDTO.
     */
    @RequestMapping(value = "/queryReasonOfNoStorePermission", describe = "查询门店下某个账号无权限的原因")
    CommonBizResult<ReasonOfNoStorePermissionResultDTO> queryReasonOfNoStorePermission(QueryReasonOfNoStorePermissionRequest request);

    /**
     * The describe text repeats the one on queryReasonOfNoStorePermission; the method name and the
     * HaveGrantPermissionEmployeeResultDTO return type are what set this endpoint apart.
     */
    @RequestMapping(value = "/queryHaveGrantPermissionEmployeeList", describe = "查询门店下某个账号无权限的原因")
    CommonBizResult<HaveGrantPermissionEmployeeResultDTO> queryHaveGrantPermissionEmployeeList(HaveGrantPermissionEmployeeRequest request);
}
