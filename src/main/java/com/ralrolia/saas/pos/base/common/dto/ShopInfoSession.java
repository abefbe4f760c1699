/*
 * Deprecated, serializable holder of a shop's identity: enterprise, brand and shop ids, plus
 * separate kry-prefixed shop and brand ids and names. Every field is a plain string with no
 * checks. Setters overwrite and getters return what was stored, which is null by default.
 */
package com.ralrolia.saas.pos.base.common.dto;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or changing fields changes that value, and earlier serialized forms then fail to deserialize.
 */
@Deprecated
public class ShopInfoSession implements Serializable {

    /**
     * 企业ID
     */
    private String enterpriseId;

    /**
     * 品牌ID
     */
    private String brandId;

    /**
     * 店铺ID
     */
    private String shopId;

    /**
     * The kry fields are stored independently of shopId and brandId; nothing here keeps the two
     * sets in step.
     */
    private String kryShopId;

    private String kryShopName;

    private String kryBrandId;

    private String kryBrandName;


    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getKryShopId() {
        return kryShopId;
    }

    public String getKryShopName() {
        return kryShopName;
    }

    public String getKryBrandId() {
        return kryBrandId;
    }

    public String getKryBrandName() {
        return kryBrandName;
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

    public void setKryShopId(String kryShopId) {
        this.kryShopId = kryShopId;
    }

    public void setKryShopName(String kryShopName) {
        this.kryShopName = kryShopName;
    }

    public void setKryBrandId(String kryBrandId) {
        this.kryBrandId = kryBrandId;
    }

    public void setKryBrandName(String kryBrandName) {
        this.kryBrandName = kryBrandName;
    }

    /**
     * super.toString() is Object's, so the text begins with the class name and identity hash code,
     * followed by all seven fields.
     */
    @Override
    public String toString() {
        return "ShopInfoSession(" +
                "super=" + super.toString() +
                ", enterpriseId=" + getEnterpriseId() +
                ", brandId=" + getBrandId() +
                ", shopId=" + getShopId() +
                ", kryShopId=" + getKryShopId() +
                ", kryShopName=" + getKryShopName() +
                ", kryBrandId=" + getKryBrandId() +
                ", kryBrandName=" + getKryBrandName() +
                ")";
    }
}
