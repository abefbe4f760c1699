/*
 * Common identity fields for cookbook data: its own id, the merchant, brand and shop it belongs
 * to, a business source, a version and a state, on top of AbstractBaseDTO. All of them are plain
 * stored values with no validation.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import com.ralrolia.saas.pos.goods.dto.AbstractBaseDTO;

public class CookbookBaseDTO extends AbstractBaseDTO {

    private String id;
    private String merchantId;
    private String brandId;
    private String shopId;
    private String bizSource;
    /**
     * A Long version, null until set. Nothing here increments or compares it.
     */
    private Long version;
    /**
     * The state as a String. Its allowed values are not checked here.
     */
    private String state;

    public String getId() {
        return id;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getBizSource() {
        return bizSource;
    }

    public Long getVersion() {
        return version;
    }

    public String getState() {
        return state;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setBizSource(String bizSource) {
        this.bizSource = bizSource;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public void setState(String state) {
        this.state = state;
    }

}
