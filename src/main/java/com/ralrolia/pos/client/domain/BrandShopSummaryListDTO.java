/*
 * Lombok @Data row for a brand's shop device overview list, holding one shop's IDs, name, device
 * and abnormal counts by type, and creation time.
 */
package com.ralrolia.pos.client.domain;

import java.util.Date;

import lombok.Data;

/**
 * 品牌门店设备总览 列表数据
 */
@Data
public class BrandShopSummaryListDTO {

    private Long shopId;

    /**
     * External shop ID kept next to the internal shopId; both are boxed Longs and may be null.
     */
    private Long outShopId;

    private String shopName;

    /**
     * 设备数量
     */
    private Integer deviceNum;

    /**
     * 异常设备数量
     */
    private Integer abnormalDeviceNum;

    /**
     * pos设备数量
     */
    private Integer posTotalNum;

    /**
     * kds设备数量
     */
    private Integer kdsTotalNum;

    /**
     * 平板设备数量
     */
    private Integer padTotalNum;

    /**
     * 打印机设备数量
     */
    private Integer printerTotalNum;

    /**
     * pos设备异常数量
     */
    private Integer posAbnormalTotalNum;

    /**
     * kds设备异常数量
     */
    private Integer kdsAbnormalTotalNum;

    /**
     * 平板设备异常数量
     */
    private Integer padAbnormalTotalNum;

    /**
     * 打印机设备异常数量
     */
    private Integer printerAbnormalTotalNum;

    /**
     * 智能打印机总数量
     */
    private Integer smartPrinterTotalNum;

    /**
     * 门店创建时间
     */
    private Date shopCreateTime;

}
