/*
 * One configuration record scoped by device, shop and brand lists, with Lombok getters and setters
 * only, so equals and hashCode stay those of Object.
 */
package com.ralrolia.saas.kds.model.ops;

import lombok.Getter;
import lombok.Setter;

/**
 * The primitive fields version, shopReceive and shopReceived default to 0 rather than null when a
 * record is built without them, so an unset value cannot be told apart from an explicit zero.
 */
@Getter
@Setter
public class OpsConfigModel {
    /**
     * id
     */
    private Long id;

    /**
     * 配置生效的设备编码,多个时为逗号分割的字符串，“ALL”代表所有设备
     */
    private String devices;

    /**
     * 配置生效的门店id,多个时为逗号分割的字符串，null代表所有门店
     */
    private String shops;

    /**
     * 配置生效的品牌id,多个时为逗号分割的字符串，null代表所有品牌
     */
    private String brands;

    /**
     * 配置级别，主要是区分是否为个性化的配置
     */
    private String configLevel;

    /**
     * 配置的值
     */
    private String configValue;

    /**
     * 配置项代码
     */
    private String configCode;

    /**
     * 配置项名称
     */
    private String configName;

    /**
     * 乐观锁
     */
    private long version;

    /**
     * 数据状态
     */
    private String status;

    /**
     * app版本，用于区分版本
     */
    private String appVersion;
    /**
     * 区分是正式还是预发
     */
    private String appName;

    /**
     * 收单门店范围，0 <= x <= 100 概率收单
     */
    private int shopReceive;

    /**
     * 收单设备范围，0 <= x <= 100 概率收单
     */
    private int shopReceived;

    /**
     * iOS,Android
     */
    private String osType;

    /**
     * 黑名单门店
     */
    private String blackShops;

}
