/*
 * Comparison figures for POS rollout, where each count is a BigDecimal percentage. They cover
 * signed brands, shops, provinces, cities and channels, installed shops, provinces and cities,
 * shops with mini program or mobile payment open, and shops with sales from KPOS receipts, mobile
 * payment or the mini program.
 */
package com.ralrolia.saas.kposops.client.sale.dto;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
public class ComparePosSaleDTO {
    /**
     * A code and a description naming the comparison. Neither is constrained here, and any
     * percentage field may be left null.
     */
    private String compareType;
    private String compareTypeDesc;

    // 签约品牌
    private BigDecimal signBrandCountPercent;

    // 签约门店
    private BigDecimal signShopCountPercent;
    // 签约省份
    private BigDecimal signProvinceCountPercent;
    // 签约城市
    private BigDecimal signCityCountPercent;
    // 签约渠道
    private BigDecimal signChannelCountPercent;

    // 装机门店
    private BigDecimal installShopCountPercent;
    // 装机省份
    private BigDecimal installProvinceCountPercent;
    // 装机城市
    private BigDecimal installCityCountPercent;

    // 开通小程序支付的门店
    private BigDecimal miniProgOpenShopCountPercent;

    // 开通移动支付的门店
    private BigDecimal mobilePayOpenShopCountPercent;

    // 有销售额的门店（KPOS小票）
    private BigDecimal kposSaleShopCountPercent;

    // 有销售额的门店（移动支付）
    private BigDecimal mobilePaySaleShopCountPercent;

    // 有销售额的门店（小程序）
    private BigDecimal miniProgSaleShopCountPercent;

}
