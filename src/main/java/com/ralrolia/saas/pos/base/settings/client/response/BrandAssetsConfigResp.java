/*
 * Lombok's @Data generates accessors, equality, hashing and the text form for a per-asset-type
 * settings map and a flag.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.BrandAssetSettingDTO;
import lombok.Data;

import java.util.Map;

@Data
public class BrandAssetsConfigResp {

    //每种资产类型的配置
    private Map<String, BrandAssetSettingDTO> brandAssetSettingData;

    //是否支持三方会员
    private boolean supportThirdMember;
}
