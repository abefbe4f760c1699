package com.ralrolia.saas.kposops.client.tag.dto;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class KposShopTagTargetDetailDTO {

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
    // 目标计算编码
    private String targetCode;
    // 计算目标分值
    private BigDecimal score;
    // 计算统计值
    private String tagStatisticsValue;
}
