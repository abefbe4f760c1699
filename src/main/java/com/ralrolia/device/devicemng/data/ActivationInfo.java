package com.ralrolia.device.devicemng.data;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 设备激活信息（设备管理 device.bindinfo 返回）
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ActivationInfo {
    /**
     * 设备激活id
     */
    private String deviceId;
    /**
     * 店铺id
     */
    private String shopId;
    /**
     * 品牌id
     */
    private String brandId;
    /**
     * 企业id
     */
    private String enterpriseId;
    /**
     * 服务商商户 Id
     */
    private String isvShopId;
    /**
     * 设备型号
     */
    private String deviceModel;
    /**
     * 设备激活时间
     */
    private String deviceActiveTime;
}
