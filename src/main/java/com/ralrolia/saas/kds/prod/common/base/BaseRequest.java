/*
 * Common serializable request that carries group, enterprise, brand and shop, the device, client
 * version, user and origin. All fields are nullable, with Lombok accessors. versionCode is what
 * processors pass to KdsVCHelper to decide client features such as showing combos.
 */
package com.ralrolia.saas.kds.prod.common.base;

import lombok.Data;

import java.io.Serializable;

/**
 * KDS 通用请求基类；门店/设备/用户等上下文字段由服务端按登录上下文覆盖
 */
@Data
public class BaseRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 请求ID
     */
    private String requestId;

    /**
     * 集团ID
     */
    private String groupId;

    /**
     * "企业"ID
     */
    private String enterpriseId;

    /**
     * "品牌"ID
     */
    private String brandId;

    /**
     * "门店"ID
     */
    private String shopId;

    /**
     * 设备号
     */
    private String deviceId;

    /**
     * 客户端版本号
     */
    private Long versionCode;

    /**
     * 客户端版本名
     */
    private String versionName;

    /**
     * 用户信息
     */
    private UserInfo userInfo;

    /**
     * 请求来源
     */
    private String requestOrigin;
}
