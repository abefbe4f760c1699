/*
 * Holds a brief description of one shop, the element type of the shop search result list. It pairs
 * the saas-prefixed shop, brand and group ids with the kry-prefixed ids and names, and also
 * carries a test flag and two enterprise ids. It has no logic: every field is set and read through
 * plain accessors, any field may be null, and nothing keeps the two sets of ids consistent.
 */
package com.ralrolia.saas.kposops.client.shop.dto;

public class SimpleShopInfoDTO {

    /**
     * A boxed Boolean, so it has three states: true, false, or null when never set. Testing it
     * directly in an if statement unboxes it and throws a NullPointerException when it is null.
     */
    private Boolean isTest;

    /**
     * The two enterprise ids are kept side by side, and neither getter falls back to the other
     * when one is null.
     */
    private String eaEnterpriseId;

    private String eaNewEnterpriseId;
    /**
     * 门店名称
     */
    private String shopName;
    /**
     * 门店Id
     */
    private String saasShopId;
    /**
     * 品牌Id
     */
    private String saasBrandId;
    /**
     * 集团ID
     */
    private String saasGroupId;

    /**
     * The kry-prefixed fields come in id and name pairs at shop, brand and group level. Each half
     * is set on its own, so an id may be present without its name.
     */
    private String kryShopId;
    private String kryShopName;

    private String kryBrandId;
    private String kryBrandName;

    private String kryGroupId;
    private String kryGroupName;

    /**
     * Because the field is a wrapper Boolean, bean introspection treats getIsTest as the getter of
     * a property named isTest.
     */
    public Boolean getIsTest() {
        return isTest;
    }

    public String getEaEnterpriseId() {
        return eaEnterpriseId;
    }

    public String getEaNewEnterpriseId() {
        return eaNewEnterpriseId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSaasShopId() {
        return saasShopId;
    }

    public String getSaasBrandId() {
        return saasBrandId;
    }

    public String getSaasGroupId() {
        return saasGroupId;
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

    public String getKryGroupId() {
        return kryGroupId;
    }

    public String getKryGroupName() {
        return kryGroupName;
    }

    public void setIsTest(Boolean isTest) {
        this.isTest = isTest;
    }

    public void setEaEnterpriseId(String eaEnterpriseId) {
        this.eaEnterpriseId = eaEnterpriseId;
    }

    public void setEaNewEnterpriseId(String eaNewEnterpriseId) {
        this.eaNewEnterpriseId = eaNewEnterpriseId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSaasShopId(String saasShopId) {
        this.saasShopId = saasShopId;
    }

    public void setSaasBrandId(String saasBrandId) {
        this.saasBrandId = saasBrandId;
    }

    public void setSaasGroupId(String saasGroupId) {
        this.saasGroupId = saasGroupId;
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

    public void setKryGroupId(String kryGroupId) {
        this.kryGroupId = kryGroupId;
    }

    public void setKryGroupName(String kryGroupName) {
        this.kryGroupName = kryGroupName;
    }

    @Override
    public String toString() {
        // The class extends only Object, so super.toString() yields the class name followed by @
        // and a hex hash code at the start of the text.
        return "SimpleShopInfoDTO(super=" + super.toString()
                + ", isTest=" + this.getIsTest()
                + ", eaEnterpriseId=" + this.getEaEnterpriseId()
                + ", eaNewEnterpriseId=" + this.getEaNewEnterpriseId()
                + ", shopName=" + this.getShopName()
                + ", saasShopId=" + this.getSaasShopId()
                + ", saasBrandId=" + this.getSaasBrandId()
                + ", saasGroupId=" + this.getSaasGroupId()
                + ", kryShopId=" + this.getKryShopId()
                + ", kryShopName=" + this.getKryShopName()
                + ", kryBrandId=" + this.getKryBrandId()
                + ", kryBrandName=" + this.getKryBrandName()
                + ", kryGroupId=" + this.getKryGroupId()
                + ", kryGroupName=" + this.getKryGroupName()
                + ")";
    }
}
