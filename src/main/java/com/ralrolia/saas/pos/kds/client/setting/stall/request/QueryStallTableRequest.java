/*
 * Request for the tables linked to a stall, scoped by kry brand id, kry shop id and stall id, plus
 * a kry flag.
 */
package com.ralrolia.saas.pos.kds.client.setting.stall.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class QueryStallTableRequest extends BaseRequest {


    /**
     * kry品牌id
     */
    private String kryBrandId;

  /**
     * kry门店id
     */
    private String kryShopId;

    /**
     * 档口id
     */
    private Long stallId;

    /**
     * kry标识
     */
    private boolean kryFlag;



    public String getKryBrandId() {
        return kryBrandId;
    }

    public String getKryShopId() {
        return kryShopId;
    }

    public Long getStallId() {
        return stallId;
    }

    /**
     * kryFlag is a primitive boolean, so unlike the boxed id it is never null and is false when
     * not set; its getter uses the isX form.
     */
    public boolean isKryFlag() {
        return kryFlag;
    }

    public void setKryBrandId(String kryBrandId) {
        this.kryBrandId = kryBrandId;
    }

    public void setKryShopId(String kryShopId) {
        this.kryShopId = kryShopId;
    }

    public void setStallId(Long stallId) {
        this.stallId = stallId;
    }

    public void setKryFlag(boolean kryFlag) {
        this.kryFlag = kryFlag;
    }

    @Override
    public String toString() {
        // Uses isKryFlag() for the flag, which always prints true or false, while unset ids and
        // strings print as null.
        return "QueryStallTableRequest(super=" + super.toString() + ", kryBrandId=" + getKryBrandId() + ", kryShopId="
            + getKryShopId() + ", stallId=" + getStallId() + ", kryFlag=" + isKryFlag() + ")";
    }
}
