/*
 * Holds the state of one abnormal device in a shop as a serializable value object. It pairs status
 * codes and error details with timing and a string-keyed map of extra data.
 */
package com.ralrolia.pos.client.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString from all fields, so the conditions map
 * also takes part in equality.
 */
@Data
public class DeviceAbnormalDTO implements Serializable {
    private static final long serialVersionUID = 8545478403885602510L;

    /**
     * 集市店铺ID
     */
    private Long shopId;
    /**
     * 门店ID 集市
     */
    private Long outShopId;
    /**
     * 设备ID  即设备Code
     */
    private String deviceId;
    /**
     * 设备类型
     */
    private DeviceTypeDTO deviceTypeDTO;
    /**
     * 异常状态
     */
    private Integer abnormalStatus;
    /**
     * 处理状态
     */
    private Integer abnormalProcessStatus;
    /**
     * 异常开始时间
     */
    private Date abnormalStartTime;
    /**
     * 异常信息code
     */
    private String abnormalErrorCode;
    /**
     * 异常信息msg
     */
    private String abnormalErrorMsg;
    /**
     * 异常备份数据信息
     */
    private Map<String, String> conditions;
    /**
     * 最后修改时间
     */
    private Date gmtModified;

}
