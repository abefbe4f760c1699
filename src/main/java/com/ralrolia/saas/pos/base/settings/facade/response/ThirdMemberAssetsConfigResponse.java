/*
 * Lombok @Data wrapper around a list of third-party member asset configuration entries.
 */
package com.ralrolia.saas.pos.base.settings.facade.response;

import lombok.Data;

import java.util.List;

/**
 * 第三方会员资产配置响应
 */
@Data
public class ThirdMemberAssetsConfigResponse {

    private List<ThirdMemberAssetsConfigDTO> thirdMemberAssetsConfigDTOList;
}
