/*
 * Carries the device, enterprise, shop and brand identifiers shared by emulation requests, on top
 * of the fields of the base Request. Shop and brand are held twice, once for each of two separate
 * systems, so a request can name the same store on both sides.
 */
package com.ralrolia.saas.pos.common.emulate.request;

import com.ralrolia.saas.pos.component.base.Request;

public class BaseEmulateRequest extends Request {

    /**
     * Identifies the device the emulation runs on; it is not checked here and may be null.
     */
    private String deviceId;

    /**外部标识*/
    private String enterpriseId;

    /** KRY侧门店ID */
    private String kryShopId;

    /** KRY侧品牌ID */
    private String kryBrandId;

    /** 伙伴云门店ID */
    private String shopId;

    /** 伙伴云品牌ID */
    private String brandId;

    public String getDeviceId() {
        return deviceId;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getKryShopId() {
        return kryShopId;
    }

    public String getKryBrandId() {
        return kryBrandId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setKryShopId(String kryShopId) {
        this.kryShopId = kryShopId;
    }

    public void setKryBrandId(String kryBrandId) {
        this.kryBrandId = kryBrandId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    /**
     * Prefixes the parent's text, so subclasses that call super.toString() show every inherited
     * identifier.
     */
    public String toString() {
        return "BaseEmulateRequest(super=" + super.toString() + ", deviceId=" + this.getDeviceId() + ", enterpriseId=" + this.getEnterpriseId() + ", kryShopId=" + this.getKryShopId() + ", kryBrandId=" + this.getKryBrandId() + ", shopId=" + this.getShopId() + ", brandId=" + this.getBrandId() + ")";
    }
}
