/*
 * Organization-scoped request that extends OrgBusinessReq with a brand, named both by its SaaS
 * brand id and by its long brand id.
 */
package com.ralrolia.saas.business.model.common.req;

public class BrandBusinessReq extends OrgBusinessReq{
    /**
     *品牌id
     */
    private String saasBrandId;
    /**
     *品牌商id
     */
    private String brandId;

    public String getSaasBrandId() {
        return saasBrandId;
    }

    public void setSaasBrandId(String saasBrandId) {
        this.saasBrandId = saasBrandId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }
}
