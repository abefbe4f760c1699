/*
 * Carries the filters for a device query (shop, device and pad identifiers, terminal type,
 * business source and operator), with Lombok generating the accessors, equals, hashCode and
 * toString.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.DeviceModeEnum;
import com.ralrolia.pos.client.enums.OperateSourceEnum;
import com.ralrolia.pos.common.base.BaseRequest;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * With callSuper = false, equals and hashCode compare only the fields declared here, so requests
 * that differ only in inherited BaseRequest state count as equal.
 */
@Setter
@Getter
@EqualsAndHashCode(callSuper = false)
@ToString
public class OnposDeviceQueryRequest extends BaseRequest {
    /**
     * 门店id
     */
    private Long outShopId;
    /**
     * 门店名称
     */
    private String shopName;
    /**
     * 设备编码
     */
    private String deviceId;
    /**
     * pad编码
     */
    private String padNo;
    /**
     * 终端类型
     */
    private DeviceModeEnum deviceModeEnum;
    /**
     * 业务来源
     */
    private OperateSourceEnum operateSourceEnum;
    /**
     * 操作人
     */
    private String operatorId;
    /**
     * 操作人名称
     */
    private String operatorName;
}
