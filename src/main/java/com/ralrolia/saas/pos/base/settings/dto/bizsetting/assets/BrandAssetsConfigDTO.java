/*
 * Lombok @Data bean for brand asset settings: a mapping id, login and payment-auth flags, and the
 * allowed and default auth types.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting.assets;

import java.util.List;

import lombok.Data;

/**
 * 品牌会员通配置
 **/
@Data
public class BrandAssetsConfigDTO {
    private String assetMappingId;
    private boolean needLogin;
    private boolean needPayAuth;
    private List<String> supportPayAuthTypes;
    private String defaultPayAuthType;
}
