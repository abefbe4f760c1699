/*
 * Holds a store record, built on BaseModel, with brand and company names and IDs, shop name,
 * external brand and shop IDs, meal types, contact details, address parts, coordinates and
 * back-office type. Lombok generates accessors and a toString that includes BaseModel's output.
 * Every value except version is a plain string, so coordinates and codes need parsing before any
 * numeric use.
 */
package com.ralrolia.saas.kds.model.basic;

import com.ralrolia.saas.kds.model.BaseModel;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 门店信息
 */
@Getter
@Setter
@ToString(callSuper = true)
public class MerchantOrgModel extends BaseModel {

    private Long version;

    private String dataId;

    private String enterpriseId;

    private String orgMode;


    /**
     * 品牌ID
     */
    private String groupId;

    /**
     * 品牌名称
     */
    private String brandName;

    /**
     * 公司名称
     */
    private String groupName;

    /**
     * 店铺名称
     */
    private String shopName;

    /**
     * 外部品牌ID
     */
    private String outBrandId;

    /**
     * 外部门店ID
     */
    private String outShopId;

    /**
     * 主营餐品
     */
    private String mainMeal;

    /**
     * 副营餐品
     */
    private String viceMeals;

    /**
     * 联系人
     */
    private String contact;

    /**
     * 联系人手机号
     */
    private String contactMobile;

    private String logo;

    /**
     * 门店地址
     */
    private String addressDetail;

    /**
     * 城市名称
     */
    private String cityName;

    private String areaName;

    /**
     * 城市CODE
     */
    private String addressCity;

    /**
     * 经度
     */
    private String longitude;

    /**
     * 纬度
     */
    private String latitude;

    private String detailPictures;

    /**
     * 门店联系人手机号
     */
    private String serviceMobile;

    /**
     * Province, city and area each appear twice, once as an address-prefixed field and once as a
     * Name field. Only addressCity and cityName are documented, as code and name.
     */
    private String addressProvince;

    /**
     * 后台类型
     */
    private String bohType;

    private String provinceName;

    private String addressArea;


}
