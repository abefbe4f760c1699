/*
 * Holds one binding of a device to a store organisation, together with brand, area, outside
 * identifiers and model data, as a Lombok bean with generated accessors, equals, hashCode and
 * toString.
 */
package com.ralrolia.pos.client.domain;

import java.util.Date;
import java.util.Map;

import lombok.Data;

/**
 * 绑定关系
 */
@Data
public class DeviceOrgBindDTO {

    /**
     * The boxed Long means an unset id stays null rather than zero, and the generated equals and
     * hashCode compare it along with every other field, including the timestamps.
     */
    private Long id;
    /**
     * 创建时间
     */
    private Date gmtCreate;
    /**
     * 修改时间
     */
    private Date gmtModified;
    /**
     * 设备id
     */
    private String deviceId;
    /**
     * 门店id
     */
    private Long orgId;
    /**
     * 品牌id
     */
    private String brandId;
    /**
     * 组织树路径
     */
    private String orgTreePath;
    /**
     * 地区id
     */
    private String areaId;
    /**
     * 操作人id
     */
    private Long creatorId;
    /**
     * 创建人所属企业id
     */
    private String enterpriseId;
    /**
     * 状态是否有效
     */
    private Integer status;
    /**
     * 附加字段
     */
    private Map<String,String> extInfo;
    /**
     * 外部机构id
     */
    private String outShopId;
    /**
     * 外部品牌id
     */
    private Long outBrandId;
    /**
     * 外部sku
     */
    private String deviceGroupId;
    /**
     * 设备分类
     */
    private String deviceTypeId;
    /**
     * 外部设备id
     */
    private String outDeviceId;
    /**
     * 设备型号
     */
    private Long modelId;
    /**
     * 签约型号
     */
    private String productModel;
    /**
     * 合约产品
     */
    private String contractProductCode;
}
