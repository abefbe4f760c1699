/*
 * Flat, mutable Lombok bean that describes one shop together with its enterprise, group and brand
 * context, external identifiers, contact details, images and location. Every field is a String,
 * coordinates included, so callers must parse any value themselves.
 */
package com.ralrolia.saas.pos.kds.prod.dto.basic;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class ShopInfoDTO {



    private String enterpriseId;
    private String orgMode;
    private String groupId;
    private String brandId;
    private String shopId;
    private String shopName;
    private String outBrandId;
    private String outShopId;
    private String kryBrandId;
    private String kryShopId;
    private String brandName;
    private String groupName;
    private String mainMeal;
    private String viceMeals;
    private String contact;
    private String contactMobile;
    private String logo;
    private String localLogo;
    private String addressDetail;
    private String cityName;
    private String areaName;
    private String addressCity;
    /**
     * Coordinates are kept as text, so no numeric format or range is enforced here.
     */
    private String longitude;
    private String latitude;
    private String detailPictures;
    private String serviceMobile;
    private String addressProvince;
    private String bohType;
    private String provinceName;
    private String addressArea;



}
