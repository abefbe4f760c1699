/*
 * Describes who is acting: brand and shop by ID and name, the operator, an authorize operator, the
 * POS device and an organisation type. All fields are plain mutable strings, set through setters
 * or, for brand, shop and type, through the three-argument constructor. BasePromoRequest reads
 * these fields through its own getters on the instance it holds, so later changes here show
 * through that request.
 */
package com.ralrolia.pos.promoprod.client.request.base;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

public class OrgIdentity implements Serializable {

    /**
     * 品牌id
     */
    private String brandId;

    /**
     * 店铺名
     */
    private String shopName;

    /**
     * 店铺id
     */
    private String shopId;

    /**
     * 品牌名
     */
    private String brandName;

    /**
     * 操作人id
     */
    private String operatorId;

    /**
     * 操作人姓名
     */
    private String operatorName;

    /**
     * 授权商操作人id
     */
    private String authorizeId;

    /**
     * 授权商操作人姓名
     */
    private String authorizeName;

    /**
     * 设备id
     */
    private String posDeviceId;

    /**
     * 品牌类型 默认为 saas
     */
    private String orgType;

    /**
     * Leaves all fields null, so getOrgType reports SAAS until a type is set.
     */
    public OrgIdentity() {
    }

    /**
     * Blank values count as unset: null, "" and "   " all return "SAAS", while any other text is
     * returned unchanged.
     */
    public String getOrgType() {
        if (StringUtils.isBlank(orgType)) {
            return "SAAS";
        }
        return orgType;
    }

    /**
     * Leaves every other field null; orgType may still be blank here and gets its default only
     * when read.
     */
    public OrgIdentity(String brandId, String shopId, String orgType) {
        this.brandId = brandId;
        this.shopId = shopId;
        this.orgType = orgType;
    }

    public String getAuthorizeId() {
        return authorizeId;
    }

    public void setAuthorizeId(String authorizeId) {
        this.authorizeId = authorizeId;
    }

    public String getAuthorizeName() {
        return authorizeName;
    }

    public void setAuthorizeName(String authorizeName) {
        this.authorizeName = authorizeName;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * BasePromoRequest.getOperatorId reads this only when the request's own operator ID is null.
     */
    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getPosDeviceId() {
        return posDeviceId;
    }

    public void setPosDeviceId(String posDeviceId) {
        this.posDeviceId = posDeviceId;
    }

    /**
     * Kept separately from brandId and shopId, so setting one pair never changes the other.
     */
    private String kryBrandId;

    private String kryShopId;

    public String getKryBrandId() {
        return kryBrandId;
    }

    public void setKryBrandId(String kryBrandId) {
        this.kryBrandId = kryBrandId;
    }

    public String getKryShopId() {
        return kryShopId;
    }

    public void setKryShopId(String kryShopId) {
        this.kryShopId = kryShopId;
    }

    @Override
    public String toString() {
        // Prints the raw orgType, so an unset type shows as null rather than the SAAS default. The
        // authorize pair, kryBrandId and kryShopId are not included.
        return "OrgIdentity{" +
                "brandId='" + brandId + '\'' +
                ", shopName='" + shopName + '\'' +
                ", shopId='" + shopId + '\'' +
                ", brandName='" + brandName + '\'' +
                ", operatorId='" + operatorId + '\'' +
                ", operatorName='" + operatorName + '\'' +
                ", posDeviceId='" + posDeviceId + '\'' +
                ", orgType='" + orgType + '\'' +
                '}';
    }
}
