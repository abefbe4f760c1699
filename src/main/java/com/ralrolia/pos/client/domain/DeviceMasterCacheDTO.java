package com.ralrolia.pos.client.domain;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 *
 * Description: 终端主键数据对象
 *
 */
@Getter
@Setter
public class DeviceMasterCacheDTO {

    /**
     * 系统设备ID
     */
    private String deviceId;

    // 设备id
    private String traceId;


    // utdid
    private String utdid;

    /**
     * 门店ID
     */
    private Long shopId;

    /**
     * 设备外部ID
     */
    private String outDeviceId;

    /**
     * 门店外部ID
     */
    private String outShopId;

    /**
     * 品牌ID
     */
    private String brandId;

    /**
     * 品牌外部ID
     */
    private String outBrandId;

    /**
     * 设备型号
     */
    private String deviceModel;

    /**
     * 设备品类
     */
    private String deviceTypeNumber;

    /**
     * SSID
     */
    private String ssid;

    /**
     * 在线状态
     */
    private String onlineStatus;

    /**
     * 已安装APP版本信息
     */
    private List<AppVersionCacheDTO> appVersionList;

    /**
     * 配置版本
     */
    private String cacheVersion;
}
