/*
 * Holds one organization record as a mutable bean with a getter and setter per field: a numeric
 * id, shop, area, brand, tree-path and enterprise strings, outShopId/outBrandId, and three flags.
 * equals, hashCode and toString all read fields through the getters and cover every one of the
 * twelve fields. So a change to any field through its setter changes all three results together.
 * An instance whose fields change while it sits in a hash-based collection no longer matches the
 * bucket it was stored under.
 */
package com.ralrolia.pos.client.response;

public class OrganizationResponse {
    private Long orgId;
    private String shopName;
    private String areaId;
    private String brandId;
    private String brandName;
    private String orgTreePath;
    private String enterpriseId;
    /**
     * A primitive, so it defaults to false and can never be null, unlike the two Boolean flags
     * below.
     */
    private boolean isKpos;
    private String outShopId;
    private String outBrandId;
    /**
     * Starts as Boolean.FALSE rather than null, but the setter accepts null, and equals then
     * treats null and false as different values.
     */
    private Boolean testCommercial = false;
    private Boolean whiteShop = false;

    public Long getOrgId() {
        return orgId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getOrgTreePath() {
        return orgTreePath;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    /**
     * The getter is isKpos and the setter is setKpos, so JavaBeans introspection sees a boolean
     * property named kpos, not isKpos.
     */
    public boolean isKpos() {
        return isKpos;
    }

    public String getOutShopId() {
        return outShopId;
    }

    public String getOutBrandId() {
        return outBrandId;
    }

    public Boolean getTestCommercial() {
        return testCommercial;
    }

    public Boolean getWhiteShop() {
        return whiteShop;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setOrgTreePath(String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setKpos(boolean kpos) {
        isKpos = kpos;
    }

    public void setOutShopId(String outShopId) {
        this.outShopId = outShopId;
    }

    public void setOutBrandId(String outBrandId) {
        this.outBrandId = outBrandId;
    }

    public void setTestCommercial(Boolean testCommercial) {
        this.testCommercial = testCommercial;
    }

    public void setWhiteShop(Boolean whiteShop) {
        this.whiteShop = whiteShop;
    }

    @Override
    public boolean equals(Object o) {
        // The same-reference check returns early; instanceof then rejects null and unrelated types
        // before the cast.
        if (o == this) return true;
        if (!(o instanceof OrganizationResponse)) return false;
        final OrganizationResponse other = (OrganizationResponse) o;
        // Asks the other object whether it accepts this one. A subclass whose canEqual demands its
        // own type therefore makes comparison with a plain instance false in both directions,
        // which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        // The primitive flag is compared with != first. Each later field is null-safe: two nulls
        // match, null against non-null does not, and otherwise the field's own equals decides. The
        // order of fields only changes how early a mismatch returns, not the result.
        if (this.isKpos() != other.isKpos()) return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$testCommercial = this.getTestCommercial();
        final Object other$testCommercial = other.getTestCommercial();
        if (this$testCommercial == null ? other$testCommercial != null : !this$testCommercial.equals(other$testCommercial))
            return false;
        final Object this$whiteShop = this.getWhiteShop();
        final Object other$whiteShop = other.getWhiteShop();
        if (this$whiteShop == null ? other$whiteShop != null : !this$whiteShop.equals(other$whiteShop)) return false;
        final Object this$shopName = this.getShopName();
        final Object other$shopName = other.getShopName();
        if (this$shopName == null ? other$shopName != null : !this$shopName.equals(other$shopName)) return false;
        final Object this$areaId = this.getAreaId();
        final Object other$areaId = other.getAreaId();
        if (this$areaId == null ? other$areaId != null : !this$areaId.equals(other$areaId)) return false;
        final Object this$brandId = this.getBrandId();
        final Object other$brandId = other.getBrandId();
        if (this$brandId == null ? other$brandId != null : !this$brandId.equals(other$brandId)) return false;
        final Object this$brandName = this.getBrandName();
        final Object other$brandName = other.getBrandName();
        if (this$brandName == null ? other$brandName != null : !this$brandName.equals(other$brandName)) return false;
        final Object this$orgTreePath = this.getOrgTreePath();
        final Object other$orgTreePath = other.getOrgTreePath();
        if (this$orgTreePath == null ? other$orgTreePath != null : !this$orgTreePath.equals(other$orgTreePath))
            return false;
        final Object this$enterpriseId = this.getEnterpriseId();
        final Object other$enterpriseId = other.getEnterpriseId();
        if (this$enterpriseId == null ? other$enterpriseId != null : !this$enterpriseId.equals(other$enterpriseId))
            return false;
        final Object this$outShopId = this.getOutShopId();
        final Object other$outShopId = other.getOutShopId();
        if (this$outShopId == null ? other$outShopId != null : !this$outShopId.equals(other$outShopId)) return false;
        final Object this$outBrandId = this.getOutBrandId();
        final Object other$outBrandId = other.getOutBrandId();
        if (this$outBrandId == null ? other$outBrandId != null : !this$outBrandId.equals(other$outBrandId))
            return false;
        return true;
    }

    /**
     * Hook read by equals on the other object; returns true for any OrganizationResponse,
     * including subclasses that do not override it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof OrganizationResponse;
    }

    @Override
    public int hashCode() {
        // Folds each field in as result*59 + h, where a null field adds 43 and the boolean adds 79
        // for true or 97 for false. Example: isKpos false gives 1*59+97 = 156 after the first
        // step; true gives 138. The int product wraps around silently on overflow. The fields
        // hashed are exactly those compared in equals, so equal objects get equal hashes.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + (this.isKpos() ? 79 : 97);
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $testCommercial = this.getTestCommercial();
        // With the default Boolean.FALSE this step adds Boolean's hash 1237, not the null value
        // 43, so a fresh instance and one with the flag set to null hash differently.
        result = result * PRIME + ($testCommercial == null ? 43 : $testCommercial.hashCode());
        final Object $whiteShop = this.getWhiteShop();
        result = result * PRIME + ($whiteShop == null ? 43 : $whiteShop.hashCode());
        final Object $shopName = this.getShopName();
        result = result * PRIME + ($shopName == null ? 43 : $shopName.hashCode());
        final Object $areaId = this.getAreaId();
        result = result * PRIME + ($areaId == null ? 43 : $areaId.hashCode());
        final Object $brandId = this.getBrandId();
        result = result * PRIME + ($brandId == null ? 43 : $brandId.hashCode());
        final Object $brandName = this.getBrandName();
        result = result * PRIME + ($brandName == null ? 43 : $brandName.hashCode());
        final Object $orgTreePath = this.getOrgTreePath();
        result = result * PRIME + ($orgTreePath == null ? 43 : $orgTreePath.hashCode());
        final Object $enterpriseId = this.getEnterpriseId();
        result = result * PRIME + ($enterpriseId == null ? 43 : $enterpriseId.hashCode());
        final Object $outShopId = this.getOutShopId();
        result = result * PRIME + ($outShopId == null ? 43 : $outShopId.hashCode());
        final Object $outBrandId = this.getOutBrandId();
        result = result * PRIME + ($outBrandId == null ? 43 : $outBrandId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the text null; fields appear in declaration
        // order.
        return "OrganizationResponse(orgId=" + this.getOrgId() + ", shopName=" + this.getShopName() + ", areaId=" + this.getAreaId() + ", brandId=" + this.getBrandId() + ", brandName=" + this.getBrandName() + ", orgTreePath=" + this.getOrgTreePath() + ", enterpriseId=" + this.getEnterpriseId() + ", isKpos=" + this.isKpos() + ", outShopId=" + this.getOutShopId() + ", outBrandId=" + this.getOutBrandId() + ", testCommercial=" + this.getTestCommercial() + ", whiteShop=" + this.getWhiteShop() + ")";
    }
}
