package com.ralrolia.pos.client.domain;

import lombok.Data;

/**
 * <p>
 * 设备使用历史DTO
 * </p>
 */
@Data
public class DeviceHistoryDTO
{
    /**
     * 门店ID
     */
    private Long shopId;

    /**
     * 门店名称
     */
    private String shopName;

    /**
     * 模块id
     */
    private String deviceId;

    /**
     * 模块别名
     */
    private String aliasName;

    /**
     * 模块类型名称
     */
    private String deviceTypeName;

    /**
     * 模块型号
     */
    private String productModel;

    /**
     * 模块sn
     * */
    private String sn;

    /**
     * 模块mac
     * */
    private String mac;

    /**
     * 外部设备id
     * */
    private String outDeviceId;

    /**
     * 模块模式
     */
    private Integer mode;

    /**
     * 记录类型
     */
    private String recordType;

    /**
     * 操作来源
     */
    private String operateSource;

    /**
     * 操作人
     */
    private String operatorId;

    /**
     * 操作时间
     */
    private String operateTime;
}
