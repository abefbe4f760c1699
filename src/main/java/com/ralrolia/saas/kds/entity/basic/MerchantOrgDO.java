/*
 * Maps one row of the alsc_saas_pos_merchant_org table to a plain object, with no logic of its
 * own. Each field carries a @Column annotation giving its column name, SQL type and length, and
 * Lombok generates the getters, setters and toString. The record holds the enterprise, group,
 * brand and shop ids and names, outside brand and shop ids, meal types, contact details, address
 * and map coordinates, plus version, data id, status flag and create and modify timestamps.
 * Longitude and latitude are declared as VARCHAR strings rather than numbers, so callers get text
 * back and must parse it themselves.
 */
package com.ralrolia.saas.kds.entity.basic;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
@Table(name = "alsc_saas_pos_merchant_org")
public class MerchantOrgDO {
    /**
     * 版本号
     */
    @Column(columnName = "version", columnType = "BIGINT", columnLength = 20)
    private Long version;
    /**
     * 数据ID
     */
    @Column(columnName = "data_id", columnType = "VARCHAR", columnLength = 128)
    private String dataId;
    /**
     * 企业id
     */
    @Column(columnName = "enterprise_id", columnType = "VARCHAR", columnLength = 64)
    private String enterpriseId;
    /**
     * 组织架构类型
     */
    @Column(columnName = "org_mode", columnType = "VARCHAR", columnLength = 64)
    private String orgMode;
    /**
     * 集团id
     */
    @Column(columnName = "group_id", columnType = "VARCHAR", columnLength = 64)
    private String groupId;
    /**
     * 品牌id
     */
    @Column(columnName = "brand_id", columnType = "VARCHAR", columnLength = 64)
    private String brandId;
    /**
     * 门店id
     */
    @Column(columnName = "shop_id", columnType = "VARCHAR", columnLength = 64)
    private String shopId;
    /**
     * 品牌名称
     */
    @Column(columnName = "brand_name", columnType = "VARCHAR", columnLength = 64)
    private String brandName;
    /**
     * 集团名称
     */
    @Column(columnName = "group_name", columnType = "VARCHAR", columnLength = 64)
    private String groupName;
    /**
     * 门店名称
     */
    @Column(columnName = "shop_name", columnType = "VARCHAR", columnLength = 64)
    private String shopName;
    /**
     * 外部品牌id
     */
    @Column(columnName = "out_brand_id", columnType = "VARCHAR", columnLength = 64)
    private String outBrandId;
    /**
     * 外部门店id
     */
    @Column(columnName = "out_shop_id", columnType = "VARCHAR", columnLength = 64)
    private String outShopId;
    /**
     * 主营餐别
     */
    @Column(columnName = "main_meal", columnType = "VARCHAR", columnLength = 64)
    private String mainMeal;
    /**
     * 辅营餐别
     */
    @Column(columnName = "vice_meals", columnType = "VARCHAR", columnLength = 64)
    private String viceMeals;
    /**
     * Contact column, paired with contactMobile just below; like most text columns in this table
     * it is declared as a 64-character VARCHAR.
     */
    @Column(columnName = "contact", columnType = "VARCHAR", columnLength = 64)
    private String contact;
    /**
     * 联系人电话
     */
    @Column(columnName = "contact_mobile", columnType = "VARCHAR", columnLength = 64)
    private String contactMobile;
    /**
     * The logo column is given length 256, the widest here; other text columns use 64, except
     * data_id at 128 and status_flag at 4.
     */
    @Column(columnName = "logo", columnType = "VARCHAR", columnLength = 256)
    private String logo;
    /**
     * 地址详细
     */
    @Column(columnName = "address_detail", columnType = "VARCHAR", columnLength = 64)
    private String addressDetail;
    /**
     * 城市名称
     */
    @Column(columnName = "city_name", columnType = "VARCHAR", columnLength = 64)
    private String cityName;
    /**
     * 区域名称
     */
    @Column(columnName = "area_name", columnType = "VARCHAR", columnLength = 64)
    private String areaName;
    /**
     * Address city column, kept as its own field alongside city_name above; both are 64-character
     * VARCHAR values and nothing in this class keeps them consistent with each other.
     */
    @Column(columnName = "address_city", columnType = "VARCHAR", columnLength = 64)
    private String addressCity;
    /**
     * longitude
     */
    @Column(columnName = "longitude", columnType = "VARCHAR", columnLength = 64)
    private String longitude;
    /**
     * latitude
     */
    @Column(columnName = "latitude", columnType = "VARCHAR", columnLength = 64)
    private String latitude;
    /**
     * 详情图
     */
    @Column(columnName = "detail_pictures", columnType = "VARCHAR", columnLength = 64)
    private String detailPictures;
    /**
     * 客服电话
     */
    @Column(columnName = "service_mobile", columnType = "VARCHAR", columnLength = 64)
    private String serviceMobile;
    /**
     * 省份
     */
    @Column(columnName = "address_province", columnType = "VARCHAR", columnLength = 64)
    private String addressProvince;
    /**
     * boh_type column, held as a plain String; this class places no restriction on which values it
     * may take.
     */
    @Column(columnName = "boh_type", columnType = "VARCHAR", columnLength = 64)
    private String bohType;
    /**
     * 省份名称
     */
    @Column(columnName = "province_name", columnType = "VARCHAR", columnLength = 64)
    private String provinceName;
    /**
     * 区县
     */
    @Column(columnName = "address_area", columnType = "VARCHAR", columnLength = 64)
    private String addressArea;
    /**
     * 状态标识
     */
    @Column(columnName = "status_flag", columnType = "VARCHAR", columnLength = 4)
    private String statusFlag;
    /**
     * 创建时间
     */
    @Column(columnName = "gmt_create", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtCreate;
    /**
     * 更新时间
     */
    @Column(columnName = "gmt_modified", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtModified;
}
