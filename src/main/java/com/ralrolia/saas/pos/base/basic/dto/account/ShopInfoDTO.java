/*
 * Lombok bean for one shop's profile. It covers enterprise and org mode; group, brand and shop ids
 * and names; out and kry ids; main and side business; contact and address details; coordinates;
 * booking switch; and management status.
 */
package com.ralrolia.saas.pos.base.basic.dto.account;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class ShopInfoDTO {

    private String enterpriseId; // 企业id
    private String orgMode;      // 组织模式

    private String groupId;
    private String brandId;
    private String shopId;
    private String shopName;
    /**
     * outBrandId/outShopId and kryBrandId/kryShopId are separate id pairs beside brandId/shopId,
     * and nothing here maps one to another.
     */
    private String outBrandId;
    private String outShopId;
    private String kryBrandId;
    private String kryShopId;
    private String brandName;
    private String groupName;

    private String mainMeal;     // 主营业务
    private String viceMeals;    // 辅营业务
    private String contact;
    private String contactMobile;
    private String logo;
    private String localLogo;
    private String addressDetail;
    private String cityName;    // 城市名
    private String areaName;    // 区域名
    /**
     * Province, city and area appear both as name fields and as address fields, and the class does
     * not keep the two consistent.
     */
    private String addressCity; // 市编码
    /**
     * Coordinates are Strings, so callers must parse them before any numeric use.
     */
    private String longitude;
    private String latitude;
    private String detailPictures;
    private String serviceMobile;
    private String addressProvince;
    private String bohType;
    private String provinceName;
    private String addressArea;
    private String businessType;
    private String industryFunctionCode;
    /**
     * Boolean wrapper, so it may be null as well as true or false.
     */
    private Boolean bookingSwitch;

    /**
     * 门店的管理状态
     */
    private String manageStatus;
    private String limitReason;
    private String saleVersion;
}
