/*
 * Holds the filter for an account list query by brand, shop and device. @Data generates accessors,
 * equals, hashCode and toString.
 */
package com.ralrolia.saas.kds.model.basic;

import lombok.Data;

@Data
public class QueryAccountListModel {

    /**
     * 品牌ID
     */
    private String brandId;

    /**
     * 门店ID
     */
    private String shopId;

    /**
     * 设备ID
     */
    private String deviceId;

    /**
     * 设备协议
     */
    private KdsDeviceAgreementModel deviceAgreementModel;

    /**
     * 主机设备协议
     */
    private KdsDeviceAgreementModel mainDeviceAgreementModel;

}
