package com.ralrolia.saas.pos.base.settings.facade.response;

import lombok.Data;

import java.util.List;

/**
 * 第三方会员资产配置项
 */
@Data
public class ThirdMemberAssetsConfigDTO {

    /**
     * 第三方会员业务id
     */
    private String erpModeId;
    /**
     * 是否需要登录/绑定
     */
    private Boolean needLogin;

    /**
     * 是否需要支付验证
     */
    private Boolean needPayAuth;

    /**
     * 支持的支付验证方式
     */
    private List<String> supportPayAuthTypes;

    /**
     * 支付验证默认方式
     */
    private String defaultPayAuthType;

}
