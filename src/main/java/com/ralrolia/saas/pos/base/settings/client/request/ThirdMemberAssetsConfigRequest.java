package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description 会员资产 请求
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ThirdMemberAssetsConfigRequest extends BaseRequest {

    /**
     * 资产编码映射 ID
     */
    private String assetMappingId;
}
