/*
 * Declares the sign-on endpoints under /base/basic/sso, each answering in a CommonBizResult. QR
 * login takes two steps: createScanQrLoginOrder issues an order, then queryScanQrLoginResult is
 * polled with a QueryScanQrLoginRequest. Logins by credentials, mobile number, account id or the
 * mixed mobile flow return a SessionDTO or a MobileMixLoginResultDTO, and loginOut and
 * batchForceLoginOut end sessions. Other calls check login state, list login or commission
 * accounts, show where the account is still signed in, send an SMS login code and open the
 * merchant center from the POS.
 */
package com.ralrolia.saas.pos.base.basic.facade;

import com.ralrolia.saas.pos.base.basic.dto.account.AccountDTO;
import com.ralrolia.saas.pos.base.basic.dto.account.CreateScanQrLoginOrderDTO;
import com.ralrolia.saas.pos.base.basic.dto.account.MobileMixLoginResultDTO;
import com.ralrolia.saas.pos.base.basic.dto.account.QueryScanQrLoginResultDTO;
import com.ralrolia.saas.pos.base.basic.dto.account.SessionByDimensionDTO;
import com.ralrolia.saas.pos.base.basic.dto.account.SessionDTO;
import com.ralrolia.saas.pos.base.basic.dto.account.TemporaryAccountDTO;
import com.ralrolia.saas.pos.base.basic.dto.account.TrustLoginResultDTO;
import com.ralrolia.saas.pos.base.basic.request.account.AuthAccountQueryRequest;
import com.ralrolia.saas.pos.base.basic.request.account.KmLoginByAccountIdRequest;
import com.ralrolia.saas.pos.base.basic.request.account.LoginByMobileRequest;
import com.ralrolia.saas.pos.base.basic.request.account.LoginByTokenRequest;
import com.ralrolia.saas.pos.base.basic.request.account.LoginOutRequest;
import com.ralrolia.saas.pos.base.basic.request.account.LoginRequest;
import com.ralrolia.saas.pos.base.basic.request.account.MobileLoginMixRequest;
import com.ralrolia.saas.pos.base.basic.request.account.QueryScanQrLoginRequest;
import com.ralrolia.saas.pos.base.basic.request.account.SmsVerifyCodeSendRequest;
import com.ralrolia.saas.pos.base.basic.request.account.TemporaryTokenRequest;
import com.ralrolia.saas.pos.base.basic.request.account.TrustLoginRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.GetCommissionStaffRequest;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

import java.util.List;

@RestController(module = "BASE_MODULE")
@RequestMapping("/base/basic/sso")
public interface SsoFacade {

    /**
     * 创建扫码登录二维码
     * @param baseRequest
     * @return
     */
    @RequestMapping(value = "/createScanQrLoginOrder", describe = "创建二维码登录申请订单")
    CommonBizResult<CreateScanQrLoginOrderDTO> createScanQrLoginOrder(BaseRequest baseRequest);

    /**
     * 轮询扫码登录结果
     * @param request
     * @return
     */
    @RequestMapping(value = "/queryScanQrLoginResult", describe = "轮询二维码扫描结果")
    CommonBizResult<QueryScanQrLoginResultDTO> queryScanQrLoginResult(QueryScanQrLoginRequest request);

    /**
     * Takes only the common BaseRequest and answers with a Boolean login state.
     */
    @RequestMapping(value = "/checkLogin", describe = "登录检查")
    CommonBizResult<Boolean> checkLogin(BaseRequest request);

    /**
     * 指定账户有权限校验
     * @param request
     * @return
     */
    @Deprecated
    @RequestMapping(value = "getAccountsByAuth",describe = "查询有权限的账户")
    CommonBizResult<List<AccountDTO>> getAccountsByAuth(AuthAccountQueryRequest request);

    /**
     * getLoginAccounts and getCommissionStaff both return AccountDTO lists. The commission variant
     * takes its own GetCommissionStaffRequest, which comes from the auth request package.
     */
    @RequestMapping(value = "/getLoginAccounts", describe = "获取登录账号")
    CommonBizResult<List<AccountDTO>> getLoginAccounts(BaseRequest request);

    @RequestMapping(value = "/getCommissionStaff", describe = "获取提成人")
    CommonBizResult<List<AccountDTO>> getCommissionStaff(GetCommissionStaffRequest request);

    /**
     * login, kmLoginByAccountId and loginByMobile all return a SessionDTO, so callers handle the
     * session the same way whichever entry point they use.
     */
    @RequestMapping(value = "/login", describe = "登录")
    CommonBizResult<SessionDTO> login(LoginRequest request);

    /**
     * Deprecated token-based login, described as used by KM; it still returns a SessionDTO.
     */
    @Deprecated
    @RequestMapping(value = "/loginByToken", describe = "token免登，KM使用")
    CommonBizResult<SessionDTO> loginByToken(LoginByTokenRequest request);

    /**
     * Deprecated, yet it takes the same LoginByMobileRequest as loginByMobile, which is not
     * deprecated.
     */
    @Deprecated
    @RequestMapping(value = "/kmLoginByMobile", describe = "通过手机号码登录")
    CommonBizResult<SessionDTO> kmLoginByMobile(LoginByMobileRequest request);

    @RequestMapping(value = "/kmLoginByAccountId", describe = "km通过账号id登录")
    CommonBizResult<SessionDTO> kmLoginByAccountId(KmLoginByAccountIdRequest request);

    /**
     * This method and loginOut are the only ones here that carry an openPath value, K001001 and
     * K001002.
     */
    @RequestMapping(value = "/loginByMobile", describe = "通过手机号码和工号登录", openPath = "K001001")
    CommonBizResult<SessionDTO> loginByMobile(LoginByMobileRequest request);

    /**
     * Ends a session for a LoginOutRequest. By contrast, batchForceLoginOut forces logouts with
     * nothing but a BaseRequest.
     */
    @RequestMapping(value = "/loginOut", describe = "登出", openPath = "K001002")
    CommonBizResult<Boolean> loginOut(LoginOutRequest request);

    /**
     * Returns a TemporaryAccountDTO holding the account and its encrypted information for a
     * TemporaryTokenRequest.
     */
    @RequestMapping(value = "/queryAccountAndPassword", describe = "查询账号和加密后的信息")
    CommonBizResult<TemporaryAccountDTO> queryAccountAndPassword(TemporaryTokenRequest request);

    @RequestMapping(value = "/batchForceLoginOut", describe = "强制登出")
    CommonBizResult<Boolean> batchForceLoginOut(BaseRequest request);

    /**
     * 1.智能工牌登录入口 工牌选择账号密码方式的混合登录接口 
     * 2.如果是手机号和工号就用原有接口，通过式工号就用新接口
     * 3.如果输入手机号的时候智能工牌可以在 电话格式校验的位置校验登录账户是否一致如果不一样就直接提示“手机号和工号不一致”
     * 4.如果输入手机号密码登录的时候提示“密码输入成功智能工牌输入的工号方式应该切换为工号密码 ”
     * 5.密码输入失败提示切换工号方式为工号密码输入，或选择手机号方式
     * 6.一段时间后返回失败，提示“密码输入失败多次，请稍后尝试或手机方式登录”（此处有个问题，多次之后是否就不显示二维码）
     * 7登录组件处理：当登录方式所有都有的情况下：默认登录方式是二维码登录。当手机号码调起登录的时候切换至手机号码登录模式。 当工牌选择登录方式的时候切换至通过式账号密码登录
     */
    @RequestMapping(value = "/mobileMixLogin", describe = "移动端融合登录")
    CommonBizResult<MobileMixLoginResultDTO> mobileMixLogin(MobileLoginMixRequest request);

    /**
     * Returns, as a SessionByDimensionDTO, the other devices on which the calling account is still
     * logged in.
     */
    @RequestMapping(value = "/querySessionBySelf", describe = "查询当前这个账号还在哪些设备上登录")
    CommonBizResult<SessionByDimensionDTO> querySessionBySelf(BaseRequest baseRequest);

    /**
     * Sends the SMS code used for login. It reports only a Boolean, unlike
     * AccountFacade.sendMobileVerifyCode, which returns an Integer.
     */
    @RequestMapping(value = "/sendSmsVerifyCode", describe = "发送用于登录的短信验证码")
    CommonBizResult<Boolean> sendSmsVerifyCode(SmsVerifyCodeSendRequest request);

    /**
     * Signs the POS user into the merchant center without a separate login and returns a
     * TrustLoginResultDTO rather than a SessionDTO.
     */
    @RequestMapping(value = "/trustLogin", describe = "POS端免登商家中心")
    CommonBizResult<TrustLoginResultDTO> trustLogin(TrustLoginRequest trustLoginRequest);

}
