/*
 * Holds a device's activation record: the device and its group, shop, brand and enterprise,
 * outside brand and shop ids, master-cashier flag, cashier version, environment, serial number and
 * where the information came from.
 */
package com.ralrolia.saas.kds.context.device;

import lombok.Data;

@Data
public class ActivationInfo {

    /**
     * 设备激活id
     */
    private String deviceId;

    /**
     * 集团id
     */
    private String groupId;

    /**
     * 店铺id
     */
    private String shopId;

    /**
     * 店铺名称
     */
    private String shopName;

    /**
     * 品牌id
     */
    private String brandId;

    /**
     * 品牌名称
     */
    private String brandName;

    /**
     * 外部品牌Id
     */
     protected String outBrandId;


    /**
     * 外部门店Id
     */
     protected String outShopId;

    /**
     * 企业id
     */
    private String enterpriseId;

    /**
     * 是否是主收银
     */
    private Boolean master;

    /**
     * 机器上的收银版本号
     */
    private String cashierVersion;


    /**
     * uttid
     */
    private String uttid;

    /**
     * 本地环境变量
     */
    private String env;

    /**
     * SN号
     */
    private String sn;

    /**
     * 设备信息来源
     */
    private String deviceInfoSource;

}
