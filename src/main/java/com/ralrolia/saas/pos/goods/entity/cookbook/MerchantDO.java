/*
 * Base entity that adds enterprise, brand and shop id columns to BaseDO for the entity classes
 * built on it. The shop id is the field that sharding() returns.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.pos.goods.common.annotation.CustomizedColumn;
import com.ralrolia.saas.sqlite.common.base.ann.Column;

/**
 * 企业品牌门店抽象实体定义
 */
public class MerchantDO extends BaseDO {

    @Column(columnName = "enterprise_id", columnType = "VARCHAR", columnLength = 20)
    @CustomizedColumn(updateIgnore = true)
    private String enterpriseId;

    @Column(columnName = "brand_id", columnType = "VARCHAR", columnLength = 20)
    @CustomizedColumn(updateIgnore = true)
    private String brandId;

    /**
     * The only field here whose customized annotation sets condition = true and whose column sets
     * sharding = true; sharding() returns it.
     */
    @CustomizedColumn(updateIgnore = true,columnName = "shop_id",condition = true)
    @Column(columnName = "shop_id", columnType = "VARCHAR", columnLength = 20, sharding = true)
    private String shopId;


    /**
     * Gives the shop id as the sharding value, so it is null until setShopId has been called.
     */
    @Override
    public String sharding() {
        return shopId;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
