/*
 * Carries per-shop statistics grouped by software version alone, with no device model, for one
 * data date, as a Lombok-generated mutable bean.
 */
package com.ralrolia.saas.kposops.client.performance.dto;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * All fields are wrapper types, so unboxing an unset count throws NullPointerException; deviceNum
 * is an Integer while both standard counts are Long.
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode
@ToString
public class KposShopBizVersionStatisticsDTO {
    /**
     * 主键ID
     */
    private Long id;

    /**
     * 创建时间
     */
    private Date gmtCreate;

    /**
     * 修改时间
     */
    private Date gmtModified;

    /**
     * 商户名称
     */
    private String shopName;

    /**
     * 商户ID
     */
    private Long shopId;

    /**
     * 软件版本号
     */
    private String versionName;

    /**
     * 设备数量
     */
    private Integer deviceNum;

    /**
     * 达标的设备数量
     */
    private Long upToStandardNum;

    /**
     * 未达标的设备数量
     */
    private Long notUpToStandardNum;

    /**
     * 达标率
     */
    private BigDecimal standardReachingRate;

    /**
     * 数据日期
     */
    private String ds;
}
