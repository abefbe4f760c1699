/*
 * Carries one acknowledgement of a smart-device command as seven plain String fields: shop, cloud
 * device, printer serial, a key and value pair, extra data and an SDK version. The accessors are
 * written by hand and store or return each value unchanged. No field is parsed or validated here.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.web.bind.annotation.TextOrder;
import lombok.ToString;

/**
 * Only toString is generated, and it includes BaseRequest's output. equals and hashCode are not
 * overridden, so two instances are equal only when they are the same object.
 */
@ToString(callSuper = true)
public class SmartCommandAckRequest extends BaseRequest {

    /**
     * TextOrder numbers the seven fields from 1 to 7 in the order they are declared, so a field
     * added later should take the next number.
     */
    @TextOrder(1)
    private String saasShopId;
    @TextOrder(2)
    private String cloudDeviceId;
    @TextOrder(3)
    private String printerSn;

    @TextOrder(4)
    private String key;
    @TextOrder(5)
    private String value;
    @TextOrder(6)
    private String extra;
    @TextOrder(7)
    private String sdkVersion;

    public String getSaasShopId() {
        return saasShopId;
    }

    /**
     * The parameter is named shopId, but the value is stored in saasShopId.
     */
    public void setSaasShopId(String shopId) {
        this.saasShopId = shopId;
    }

    public String getCloudDeviceId() {
        return cloudDeviceId;
    }

    public void setCloudDeviceId(String cloudDeviceId) {
        this.cloudDeviceId = cloudDeviceId;
    }

    public String getPrinterSn() {
        return printerSn;
    }

    public void setPrinterSn(String printerSn) {
        this.printerSn = printerSn;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

}
