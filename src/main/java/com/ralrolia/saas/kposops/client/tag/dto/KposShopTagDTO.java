package com.ralrolia.saas.kposops.client.tag.dto;

import lombok.Data;

@Data
public class KposShopTagDTO {

    // 门店 id
    private Long shopId;
    // 门店 id
    private Long kryShopId;
    // 品牌 id
    private Long brandId;
    // 品牌 id
    private Long kryBrandId;
    // 标签编码
    private String tagCode;
    // 标签名称
    private String tagName;
}
