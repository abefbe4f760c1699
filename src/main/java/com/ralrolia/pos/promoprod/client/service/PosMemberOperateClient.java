package com.ralrolia.pos.promoprod.client.service;

import com.ralrolia.pos.promoprod.client.request.member.MemberLoginRequest;
import com.ralrolia.pos.promoprod.client.request.member.PosCheckMemPwdRequest;
import com.ralrolia.pos.promoprod.member.CustomerPropertyPromoDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

/**
 * 会员服务
 */
public interface PosMemberOperateClient {

    /**
     * 验证会员密码
     */
    CommonBizResult<Boolean> validateMemberPwd(PosCheckMemPwdRequest req);

    /**
     * 会员登陆，并带着查询会员信息作为返回
     * @param request 登陆信息
     * @return 会员信息
     */
    CommonBizResult<CustomerPropertyPromoDTO> loginAndQueryMemberInfo(MemberLoginRequest request);
}
