/*
 * Request for one stall's detail, identifying the stall by id together with enterprise, kry shop
 * and kry brand ids and a Boolean source flag. It keeps its own enterpriseId field and overrides
 * the BaseRequest getter and setter for it.
 */
package com.ralrolia.saas.pos.kds.client.setting.stall.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class QueryStallDetailRequest extends BaseRequest {

    /**
     * 档口id
     */
    private Long stallId;
    /**
     * 企业id
     */
    private String enterpriseId;

    /**
     * kry门店id
     */
    private String kryShopId;

    /**
     * kry品牌id
     */
    private String kryBrandId;

    /**
     * kry商户来源标识 0标识pos 1标识kry
     */
    private Boolean kryShopFlag;

    public Long getStallId() {
        return stallId;
    }

    /**
     * Because of this override, any caller of getEnterpriseId, even through a BaseRequest
     * reference, reads this class's field.
     */
    @Override
    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getKryShopId() {
        return kryShopId;
    }

    public String getKryBrandId() {
        return kryBrandId;
    }

    /**
     * Boxed Boolean, so besides true and false the flag is null when the caller never sets it.
     */
    public Boolean getKryShopFlag() {
        return kryShopFlag;
    }

    public void setStallId(Long stallId) {
        this.stallId = stallId;
    }

    @Override
    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setKryShopId(String kryShopId) {
        this.kryShopId = kryShopId;
    }

    public void setKryBrandId(String kryBrandId) {
        this.kryBrandId = kryBrandId;
    }

    public void setKryShopFlag(Boolean kryShopFlag) {
        this.kryShopFlag = kryShopFlag;
    }

    @Override
    public String toString() {
        // Prints super.toString() followed by getEnterpriseId(), so the enterprise id shown after
        // the base part comes from this class's field.
        return "QueryStallDetailRequest(super=" + super.toString() + ", stallId=" + getStallId() + ", enterpriseId="
                + getEnterpriseId() + ", kryShopId=" + getKryShopId() + ", kryBrandId=" + getKryBrandId()
                + ", kryShopFlag=" + getKryShopFlag() + ")";
    }
}
