package com.ralrolia.pos.promoprod.client.request.member;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 会员登录
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MemberLoginRequest extends QueryMemberAssetsByLoginRequest {

    /**
     * 会员密码
     */
    private String memberPwd;

    /**
     * 登陆认证方式
     */
    private String validType;

    /**
     * 登陆验证码场景类型
     */
    private String codeSceneType;

    /**
     * 是否校验登陆配置开关
     */
    private Boolean checkLoginCfg;

    /**
     * 支持会员码登陆门店配置应用场景码-用于票控限制入口
     */
    private String loginValidSceneCode;


    /**
     * 会员登陆方式来源
     * 如果创会员的时候就是会员码登陆，控制的是会员码登陆权限,如果创会员的时候是手机号登陆，控制手机号登陆权限
     */
    private String memberLoginTypeSource;

}
