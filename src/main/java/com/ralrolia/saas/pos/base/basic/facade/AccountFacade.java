/*
 * Declares the account endpoints under /base/basic/account: changing a password, resetting it by
 * mobile, and the mobile verification-code steps of sending a code, checking a number and checking
 * a code. Every method takes the same AccountRequest and answers in a CommonBizResult.
 */
package com.ralrolia.saas.pos.base.basic.facade;

import com.ralrolia.saas.pos.base.basic.dto.account.AccountDTO;
import com.ralrolia.saas.pos.base.basic.request.account.AccountRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

/**
 * 账号(涵盖密码、手机号等信息)
 */
@RequestMapping("/base/basic/account")
@RestController(module = "BASE_MODULE")
public interface AccountFacade {

    @RequestMapping("/modifyPassword")
    CommonBizResult<Boolean> modifyPassword(AccountRequest accountRequest);

    /**
     * The Java method is named resetPassword but is mapped to /modifyPasswordByMobile, so the
     * method name and the route name differ for this operation.
     */
    @RequestMapping("/modifyPasswordByMobile")
    CommonBizResult<Boolean> resetPassword(AccountRequest accountRequest);

    /**
     * Unlike the other send and check calls, which return Boolean or AccountDTO, sending a code
     * returns an Integer payload.
     */
    @RequestMapping("/sendMobileVerifyCode")
    CommonBizResult<Integer> sendMobileVerifyCode(AccountRequest accountRequest);

    /**
     *
     * @param accountRequest
     * @return 返回该手机号命中的账号 如果没命中则返回空
     */
    @RequestMapping("/checkMobile")
    CommonBizResult<AccountDTO> checkMobile(AccountRequest accountRequest);

    /**
     * 手机校验码校验
     * @param accountRequest
     * @return true/false
     */
    @RequestMapping("/checkVerify")
    CommonBizResult<Boolean> checkVerify(AccountRequest accountRequest);

}
