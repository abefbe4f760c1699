/*
 * Request body carrying one shop's management data: ids, name, POS count, province and city,
 * brand, area, merchant number and several flags. No field has a validation annotation, so any of
 * them may be null. Lombok supplies accessors, and equality includes BaseRequest fields.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ShopManageRequest extends BaseRequest {
    /**
     * Internal shop id, kept beside the outside id below; nothing here requires either one to be
     * set.
     */
    private Long shopId;
    /**
     * 外部门店id
     */
    private String outShopId;

    /**
     * 门店名称
     */
    private String name;

    /**
     * WIN POS数量
     */
    private Integer winPosNumber;

    /**
     * 主从状态
     */
    private String masterSlaveStatus;

    /**
     * 省份code
     */
    private String provinceCode;

    /**
     * 省份名称
     */
    private String provinceName;

    /**
     * 城市code
     */
    private String cityCode;

    /**
     * 城市名称
     */
    private String cityName;

    /**
     * 品牌id
     */
    private Long brandId;

    /**
     * 区域
     */
    private String areaId;

    /**
     * 商户号
     */
    private String enterpriseId;

    /**
     * 是否KPOS
     */
    private String isKpos;

    /**
     * 外部品牌id
     */
    private String outBrandId;

    /**
     * 是否测试门店
     */
    private String isTestShop;

    /**
     * boh类型
     */
    private String bohType;

}
