package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 资产设置dto(Brand维度)
 *
 */
@Getter
@Setter
@ToString(callSuper = true)
public class BrandAssetSettingDTO{

    /**
     * 是否强制登录使用
     */
    private boolean needLogin;

    /**
     * 是否需要校验开卡用券授权
     */
    private boolean needPayAuth;
    /**
     * 开卡支付类型
     */
    private List<String> supportPayAuthTypes;

    /**
     * 开卡默认支付方式类型
     */
    private String defaultPayAuthType;
}
